/*
 * Runs MainActivity.requestPermissions only once a fixed set of network, Wi-Fi, location, internet
 * and wake-lock permissions is granted. The activity calls requestPermissionsWithPermissionCheck
 * first, then must forward its permission result to onRequestPermissionsResult, which either runs
 * that method or reports a denial.
 */
package com.sollerix.aplink.demo;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {


  private static final int REQUEST_REQUESTPERMISSIONS = 0;

  private MainActivityPermissionsDispatcher() {
  }

  private static final String[] PERMISSION_REQUESTPERMISSIONS = new String[]{"android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.CHANGE_WIFI_STATE", "android.permission.CHANGE_NETWORK_STATE", "android.permission.INTERNET", "android.permission.WAKE_LOCK"};

  static void requestPermissionsWithPermissionCheck(@NonNull MainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTPERMISSIONS)) {
      target.requestPermissions();
    } else {
      // Asks for all eight permissions at once, including any already granted; the answer comes
      // back later through onRequestPermissionsResult with request code 0.
      ActivityCompat.requestPermissions(target, PERMISSION_REQUESTPERMISSIONS, REQUEST_REQUESTPERMISSIONS);
    }
  }

  static void onRequestPermissionsResult(@NonNull MainActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_REQUESTPERMISSIONS:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.requestPermissions();
        } else {
          // After a denial, the absence of a rationale to show is read as the user having chosen
          // not to be asked again.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTPERMISSIONS)) {
            target.onPermissionNeverAskAgain();
          } else {
            target.showPermissionDenied();
          }
        }
        break;
    }
  }
}
