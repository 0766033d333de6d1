/*
 * Opens this app's page in the Google Play store, where the player reviews it.
 */
package com.cybevio.coolcar;

import android.content.Intent;
import android.net.Uri;

public class CoolCarReview {

  public static void showGPReview() {
    Intent intent = new Intent(Intent.ACTION_VIEW,
        Uri.parse("market://details?id=" + CoolCar.INSTANCE.getPackageName()));
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    CoolCar.INSTANCE.startActivity(intent);
  }
}
