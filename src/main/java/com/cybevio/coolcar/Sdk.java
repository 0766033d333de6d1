/*
 * Static entry points that forward to the preference store, the review helper and the mediation
 * singleton; the ad calls read CoolCarMediation.INSTANCE, so CoolCarMediation.init must have run
 * first.
 */
package com.cybevio.coolcar;

import com.cybevio.coolcar.mediation.CoolCarMediation;

public class Sdk {


  public static String getLocalCountry() {
    return CoolCarPreference.getCountryCode();
  }

  public static void onAppReviewFCH() {
    CoolCarReview.showGPReview();
  }

  public static void onPlayVideoFCH() {
    CoolCarMediation.INSTANCE.showRewardAd();
  }

  public static void onPlayInterFCH() {
    CoolCarMediation.INSTANCE.showInterAd();
  }

  public static void getMaxCountryFCH() {
    CoolCarI18n.getCountryCode();

  }

  public static String getCodeMarkertFCH() {
    return "av2carpao";
  }

  public static String getCodeVersionFCH() {

    return "5301";
  }

  public static String getCodeGroupFCH() {

    // Turns the stored segment into text, for example 42 becomes "42".
    return CoolCarPreference.getUserSegment() + "";
  }

  public static String getCodeIDFCH() {
    return CoolCarPreference.getUserId();
  }

  public static void setConfigCommonFCH(String configFch) {

  }
}
