// React Native stand-in.
package com.facebook.react.bridge;

public class Arguments {
  /**
   * Real returns a native-backed array.
   */
  public static WritableArray createArray() {
    return new WritableArray();
  }

  public static WritableMap createMap() {
    return new WritableMap();
  }
}
