// React Native stand-in.
package com.facebook.react.bridge;

/**
 * Real WritableArray is an interface.
 */
public class WritableArray extends java.util.ArrayList<Object> {
  public void pushString(String value) {
    add(value);
  }

  public void pushMap(WritableMap value) {
    add(value);
  }
}
