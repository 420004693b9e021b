// React Native stand-in.
package com.facebook.react.bridge;

/**
 * Real WritableMap is an interface, not a HashMap.
 */
public class WritableMap extends java.util.HashMap<String, Object> {
  public void putString(String key, String value) {
    put(key, value);
  }

  public void putDouble(String key, double value) {
    put(key, value);
  }

  public void putArray(String key, WritableArray value) {
    put(key, value);
  }
}
