/*
 * Keeps per-install user values in one private shared preferences file. The user id and the
 * segment are created on first read, while the country code is stored by other code.
 */
package com.cybevio.coolcar;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.Random;
import java.util.UUID;

public class CoolCarPreference {

  private static final String KEY_USERID = "user_id";
  private static final String KEY_SEGMENT = "user_segment";
  private static final String KEY_COUNTRYCODE = "country_code";

  private static SharedPreferences getPreference() {
    return CoolCar.INSTANCE.getSharedPreferences("COOLCAR_PREFERENCE", Context.MODE_PRIVATE);
  }

  public static String getUserId() {
    String userId = getPreference().getString(KEY_USERID, "");
    // An empty value means no id is stored yet; once one is generated it is saved and reused on
    // every later call.
    if (TextUtils.isEmpty(userId)) {
      try {
        userId = Settings.System.getString(CoolCar.INSTANCE.getContentResolver(),
            Settings.Secure.ANDROID_ID);
      } catch (Throwable ignore) {
        // fall back to a random id below
      }
      // A random UUID is used when the device id lookup threw or came back empty.
      if (TextUtils.isEmpty(userId)) {
        userId = UUID.randomUUID().toString();
      }
      getPreference().edit().putString(KEY_USERID, userId).apply();
    }
    return userId;
  }

  public static int getUserSegment() {
    int userSegment = getPreference().getInt(KEY_SEGMENT, -1);
    // -1 marks an unset segment. nextInt(100) gives 0 to 99, so a stored value never equals the
    // marker and stays fixed for later calls.
    if (userSegment == -1) {
      userSegment = new Random().nextInt(100);
      getPreference().edit().putInt(KEY_SEGMENT, userSegment).apply();
    }
    return userSegment;
  }

  public static void setCountryCode(String countryCode) {
    getPreference().edit().putString(KEY_COUNTRYCODE, countryCode).apply();
  }

  public static String getCountryCode() {
    return getPreference().getString(KEY_COUNTRYCODE, "");
  }
}
