/*
 * Stand-in for the AppLovin MAX SDK's start settings and their builder: the stand-in reads none of
 * them, so none is kept.
 */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkInitializationConfiguration {

  public static Builder builder(String sdkKey, Context context) {
    return new Builder();
  }

  public static class Builder {

    public Builder setMediationProvider(String mediationProvider) {
      return this;
    }

    public AppLovinSdkInitializationConfiguration build() {
      return new AppLovinSdkInitializationConfiguration();
    }
  }
}
