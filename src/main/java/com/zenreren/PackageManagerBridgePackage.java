/*
 * Gives React a one-element module list: a new PackageManagerBridgeModule built on the context
 * passed in, made afresh each time React asks.
 */
package com.zenreren;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.*;

import java.util.*;

public class PackageManagerBridgePackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return Collections.singletonList(new PackageManagerBridgeModule(reactContext));
  }
}
