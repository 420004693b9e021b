/*
 * Hands React one host whose package list holds just the package-manager bridge package, the sole
 * source of native modules set up here.
 */
package com.zenreren;

import android.app.Application;

import com.facebook.react.*;

import java.util.*;

public class MainApplication extends Application implements ReactApplication {
  @Override
  public ReactNativeHost getReactNativeHost() {
    return new ReactNativeHost() {
      @Override
      protected List<ReactPackage> getPackages() {
        return Collections.singletonList(new PackageManagerBridgePackage());
      }
    };
  }
}
