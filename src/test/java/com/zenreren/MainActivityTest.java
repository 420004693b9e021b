/*
 * Robolectric tests that start MainActivity, take the bridge module from its React context and
 * pass the test itself as the Promise, so each outcome lands in one field. Fake packages go in
 * through the shadow PackageManager, and uninstall results are fed back through the shadow
 * activity.
 */
package com.zenreren;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.*;
import com.facebook.react.bridge.Promise;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest implements Promise {
  /**
   * Last value given to resolve or reject; it is never cleared, so each check must follow the call
   * it tests.
   */
  private Object result;
  /**
   * JUnit builds a new test object per test, so every test gets its own freshly set-up activity.
   */
  private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
  private final PackageManagerBridgeModule module =
      (PackageManagerBridgeModule) activity.getReactContext().getNativeModule("PackageManagerBridgeModule");

  public void resolve(Object value) {
    result = value;
  }

  public void reject(Throwable throwable) {
    result = throwable;
  }

  /**
   * No permissions become null, and the label's padding spaces are expected to be gone in the
   * listing.
   */
  private void install(String name, int flags, String apkDir, String... permissions) {
    PackageInfo info = new PackageInfo();
    info.packageName = name;
    info.requestedPermissions = permissions.length > 0 ? permissions : null;
    ApplicationInfo app = info.applicationInfo = new ApplicationInfo();
    app.flags = flags;
    app.nonLocalizedLabel = " " + name + " ";
    app.publicSourceDir = apkDir;
    shadowOf(activity.getPackageManager()).installPackage(info);
  }

  @Test
  public void start() {
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertNotNull(module);
  }

  @Test
  public void listing() {
    install("one", 0, "none", "CAMERA");
    install("two", 0, "none");
    install("sys", ApplicationInfo.FLAG_SYSTEM, "none");
    module.getNonSystemApps(this);
    List<Map<?, ?>> apps = (List<Map<?, ?>>) result;
    // Expects the system package left out and one entry ahead of the two added here.
    assertEquals(3, apps.size());
    assertEquals("one", apps.get(1).get("appName"));
    assertEquals(List.of("CAMERA"), apps.get(1).get("permissions"));
    assertTrue(apps.get(1).get("icon").toString().startsWith("iVBORw0KGgo"));
    assertEquals(List.of(), apps.get(2).get("permissions"));
    // A null source directory is expected to reject the whole call with a NullPointerException
    // rather than skip the package.
    install("broken", 0, null);
    module.getNonSystemApps(this);
    assertTrue(result instanceof NullPointerException);
  }

  @Test
  public void uninstall() {
    module.uninstallPackage("one", this);
    Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals("package:one#Intent;action=android.intent.action.DELETE;B.android.intent.extra.RETURN_RESULT=true;end",
        intent.toUri(0));
    // A cancelled result is expected to reject; RESULT_OK below is expected to resolve with an
    // empty string.
    shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null);
    assertTrue(result instanceof Exception);
    module.uninstallPackage("one", this);
    shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
    assertEquals("", result);
  }
}
