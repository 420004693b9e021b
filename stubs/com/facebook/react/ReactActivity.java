// React Native stand-in.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;

public abstract class ReactActivity extends Activity {
  private ReactApplicationContext reactContext;

  protected abstract String getMainComponentName();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    reactContext = new ReactApplicationContext(this, ((ReactApplication) getApplication()).getReactNativeHost().getPackages());
    // Only logs; React Native would load and run this JavaScript component here.
    Log.i("React", "Would run " + getMainComponentName());
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    reactContext.onActivityResult(this, requestCode, resultCode, data);
  }

  public ReactApplicationContext getReactContext() {
    return reactContext;
  }
}
