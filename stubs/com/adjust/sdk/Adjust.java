/*
 * Stand-in for the Adjust attribution SDK, whose servers are not here: each call is logged with
 * the tag "Adjust".
 */
package com.adjust.sdk;

import android.util.Log;

public class Adjust {

  private static final String TAG = "Adjust";

  public static void onCreate(AdjustConfig config) {
    Log.i(TAG, "onCreate " + config.appToken + " " + config.environment);
  }

  public static void onResume() {
    Log.i(TAG, "onResume");
  }

  public static void onPause() {
    Log.i(TAG, "onPause");
  }

  public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
    Log.i(TAG, "trackAdRevenue " + adRevenue.source + " " + adRevenue.revenue + " "
        + adRevenue.currency + " network=" + adRevenue.network + " unit=" + adRevenue.unit
        + " placement=" + adRevenue.placement);
  }
}
