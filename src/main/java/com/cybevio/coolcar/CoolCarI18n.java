/*
 * Stores the country code (the ad SDK's, else the device locale's) and sends the stored one to the
 * game.
 */
package com.cybevio.coolcar;

import android.text.TextUtils;

import java.util.Locale;

public class CoolCarI18n {

  /**
   * Stores a code that is not empty; an empty one leaves room for the default.
   */
  public static void setCountryCode(String countryCode) {
    if (!TextUtils.isEmpty(countryCode)) {
      CoolCarPreference.setCountryCode(countryCode);
    }
  }

  public static void setDefaultCountryCode() {
    CoolCarPreference.setCountryCode(Locale.getDefault().getCountry());
  }

  public static void getCountryCode() {
    CoolCarBridge.get().sendUnityMessage(CoolCarBridge.Message.create(
        "fch_country_coolcar", CoolCarPreference.getCountryCode()));
  }
}
