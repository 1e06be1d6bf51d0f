/*
 * Drives the activity under Robolectric and checks the title left by each permission outcome.
 */
package com.sollerix.aplink.demo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void start() {
    MainActivity a = setupActivity(MainActivity.class);
    String[] p = shadowOf(a).getLastRequestedPermission().requestedPermissions;
    shadowOf(a.getApplication()).grantPermissions(p);
    // Only a fresh activity, started after the grant, finds the permission already held.
    assertEquals("Granted", setupActivity(MainActivity.class).getTitle());
  }

  @Test
  public void answer() {
    MainActivity a = setupActivity(MainActivity.class);
    // -1 is a denial; with no rationale to show, it counts as never ask again.
    int[] no = {-1};
    a.onRequestPermissionsResult(0, null, no);
    assertEquals("Denied for good", a.getTitle());
    // With rationale allowed, the same denial becomes a plain denial.
    shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.INTERNET", true);
    a.onRequestPermissionsResult(0, null, no);
    assertEquals("Denied", a.getTitle());
    // new int[1] holds 0, the grant code.
    a.onRequestPermissionsResult(0, null, new int[1]);
    assertEquals("Granted", a.getTitle());
  }
}
