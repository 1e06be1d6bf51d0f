/*
 * Asks for a permission through a dispatcher on creation and shows the outcome as the window
 * title: granted, denied, or denied for good.
 */
package com.sollerix.aplink.demo;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MainActivityPermissionsDispatcher.requestPermissionsWithPermissionCheck(this);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Only the grant codes go on; the dispatcher picks one of the title methods below from them.
    MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
  }

  void requestPermissions() {
    setTitle("Granted");
  }

  void showPermissionDenied() {
    setTitle("Denied");
  }

  void onPermissionNeverAskAgain() {
    setTitle("Denied for good");
  }
}
