/*
 * Stand-in for the AppLovin MAX SDK, an ad service that is not here: initialize answers later on
 * the main looper with the country code that StubAdNetwork reports.
 */
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {

  private static final AppLovinSdk INSTANCE = new AppLovinSdk();

  public static AppLovinSdk getInstance(Context context) {
    return INSTANCE;
  }

  public void initialize(AppLovinSdkInitializationConfiguration config,
      SdkInitializationListener listener) {
    new Handler(Looper.getMainLooper()).post(() ->
        listener.onSdkInitialized(new AppLovinSdkConfiguration(StubAdNetwork.countryCode)));
  }

  public interface SdkInitializationListener {

    void onSdkInitialized(AppLovinSdkConfiguration configuration);
  }
}
