// React Native stand-in.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;

import com.facebook.react.ReactPackage;

import java.util.*;

public class ReactApplicationContext extends ContextWrapper {
  private final List<ActivityEventListener> listeners = new ArrayList<>();
  private final Map<String, NativeModule> modules = new HashMap<>();

  /**
   * Builds every package's modules here, keyed by getName; React Native's takes only a Context.
   */
  public ReactApplicationContext(Activity activity, List<ReactPackage> packages) {
    super(activity);
    for (ReactPackage reactPackage : packages) {
      for (NativeModule module : reactPackage.createNativeModules(this)) {
        modules.put(module.getName(), module);
      }
    }
  }

  public NativeModule getNativeModule(String name) {
    return modules.get(name);
  }

  public void addActivityEventListener(ActivityEventListener listener) {
    listeners.add(listener);
  }

  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    for (ActivityEventListener listener : listeners) {
      listener.onActivityResult(activity, requestCode, resultCode, data);
    }
  }

  public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
    ((Activity) getBaseContext()).startActivityForResult(intent, requestCode, options);
  }
}
