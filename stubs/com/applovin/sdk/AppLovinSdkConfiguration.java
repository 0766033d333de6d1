/*
 * Stand-in for what the AppLovin MAX SDK reports once it is initialized.
 */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {

  private final String countryCode;

  AppLovinSdkConfiguration(String countryCode) {
    this.countryCode = countryCode;
  }

  public String getCountryCode() {
    return countryCode;
  }
}
