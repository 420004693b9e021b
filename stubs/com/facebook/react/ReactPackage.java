// React Native stand-in.
package com.facebook.react;

import com.facebook.react.bridge.*;

import java.util.List;

/**
 * Real interface also requires createViewManagers.
 */
public interface ReactPackage {
  List<NativeModule> createNativeModules(ReactApplicationContext reactContext);
}
