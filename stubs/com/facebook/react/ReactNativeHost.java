// React Native stand-in.
package com.facebook.react;

import java.util.List;

/**
 * Real constructor takes an Application.
 */
public abstract class ReactNativeHost {
  protected abstract List<ReactPackage> getPackages();
}
