/*
 * Exposes two promise-based methods to JavaScript over the React Native bridge: one lists
 * installed non-system apps with metadata, icon, requested permissions and APK size, the other
 * opens the system uninstall screen for a package. The uninstall outcome arrives later through an
 * activity event listener registered in the constructor, which settles the promise that
 * uninstallPackage stored and then clears it. The field holds at most one pending promise, so a
 * second uninstall call before a result overwrites the first.
 */
package com.zenreren;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.io.File;
import java.util.List;

public class PackageManagerBridgeModule extends ReactContextBaseJavaModule {
    /**
     * Request code that ties the uninstall screen's result back to this module; results carrying
     * other codes are ignored by the listener.
     */
    private static final int DELETE_PACKAGE_REQUEST = 2;
    private static ReactApplicationContext reactContext;
    private Promise mDeleteActivityPromise;

    private final ActivityEventListener mActivityEventListener = new BaseActivityEventListener() {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            // Results that arrive with no pending promise are dropped.
            if (requestCode == DELETE_PACKAGE_REQUEST && mDeleteActivityPromise != null) {
                if (resultCode == Activity.RESULT_OK) {
                    mDeleteActivityPromise.resolve("");
                } else {
                    mDeleteActivityPromise.reject(new Exception("Uninstall result " + resultCode));
                }
                // Clearing stops a later result with the same code from settling an already
                // settled promise.
                mDeleteActivityPromise = null;
            }
        }
    };

    PackageManagerBridgeModule(ReactApplicationContext context) {
        super(context);
        reactContext = context;
        reactContext.addActivityEventListener(mActivityEventListener);
    }

    @ReactMethod
    public void getNonSystemApps(Promise promise) {
        try {
            PackageManager pm = reactContext.getPackageManager();
            List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_PERMISSIONS);
            WritableArray installedApps = Arguments.createArray();
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                WritableMap result = Arguments.createMap();
                // Only packages whose FLAG_SYSTEM bit is zero are added.
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    result.putString("packageName", packageInfo.packageName);
                    result.putString("versionName", packageInfo.versionName);
                    result.putDouble("versionCode", packageInfo.versionCode);
                    // Install and update times are epoch milliseconds held as longs, passed as
                    // doubles because JavaScript numbers are doubles.
                    result.putDouble("firstInstallTime", packageInfo.firstInstallTime);
                    result.putDouble("lastUpdateTime", packageInfo.lastUpdateTime);
                    result.putString("appName", packageInfo.applicationInfo.loadLabel(pm).toString().trim());
                    result.putString("icon", Utility.convert(pm.getApplicationIcon(packageInfo.applicationInfo)));
                    String apkDir = packageInfo.applicationInfo.publicSourceDir;
                    result.putString("apkDir", apkDir);
                    WritableArray permissions = Arguments.createArray();
                    // requestedPermissions is null when the package requests none, which yields an
                    // empty array.
                    if (packageInfo.requestedPermissions != null) {
                        for (int j = 0; j < packageInfo.requestedPermissions.length; j++) {
                            permissions.pushString(packageInfo.requestedPermissions[j]);
                        }
                    }
                    result.putArray("permissions", permissions);
                    // Byte length of the base APK file only; File.length gives 0 when the path
                    // cannot be read.
                    result.putDouble("size", new File(apkDir).length());

                    installedApps.pushMap(result);
                }
            }
            promise.resolve(installedApps);
        } catch (Exception e) {
            // Any failure rejects the whole call, so JavaScript gets no partial list.
            promise.reject(e);
        }
    }

    @ReactMethod
    public void uninstallPackage(String packageName, Promise promise) {
        mDeleteActivityPromise = promise;

        Uri packageUri = Uri.parse("package:" + packageName);
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
        // Asks the uninstaller to return a result code, which the listener maps to resolve on
        // RESULT_OK and reject otherwise.
        uninstallIntent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        reactContext.startActivityForResult(uninstallIntent, DELETE_PACKAGE_REQUEST, new Bundle());
    }

    @Override
    public String getName() {
        // Name under which JavaScript finds this module.
        return "PackageManagerBridgeModule";
    }
}
