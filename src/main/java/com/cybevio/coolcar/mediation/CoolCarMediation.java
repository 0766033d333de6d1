/*
 * Starts Adjust attribution and the AppLovin MAX SDK once per process, then builds the rewarded
 * and interstitial wrappers when a game activity is created. The SDK finishes starting
 * asynchronously, so an activity that arrives early is parked in mediationReadyTask and handled by
 * the init callback. The show methods use whichever wrapper fits or report an error to the game,
 * and both wrappers send revenue back through onAdRevenue.
 */
package com.cybevio.coolcar.mediation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.cybevio.coolcar.ActivityLifecycleCallbackAdapter;
import com.cybevio.coolcar.CoolCarBridge;
import com.cybevio.coolcar.CoolCarConstant;
import com.cybevio.coolcar.CoolCarI18n;
import com.cybevio.coolcar.CoolCarPreference;
import com.unity3d.player.UnityPlayerActivity;

public class CoolCarMediation {

  /**
   * Set once by init; the ad wrappers read it to report revenue.
   */
  public static CoolCarMediation INSTANCE;

  /**
   * Holds at most one pending setup, so a second early activity replaces the first.
   */
  private Runnable mediationReadyTask;
  private MaxAdReward maxAdReward;
  private MaxAdInter maxAdInter;
  public Activity activity;
  private volatile boolean isMediationReady;

  /**
   * Synchronized so that concurrent calls cannot build two instances; every later call does
   * nothing.
   */
  public synchronized static void init(final Application application) {
    if (INSTANCE == null) {
      INSTANCE = new CoolCarMediation(application);
    }
  }

  private CoolCarMediation(final Application application) {
    initAdjust(application);
    application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbackAdapter() {
      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        super.onActivityCreated(activity, savedInstanceState);
        // Only activities that isGameActivity accepts create new wrappers, and other activities
        // leave the current wrappers as they are.
        if (isGameActivity(activity)) {
          onGameReady(activity);
        }
      }
    });
    initApplovin(application);

    // With no stored country, a default is applied after 15150 ms on the main thread, unless a
    // code has been stored by then.
    if (TextUtils.isEmpty(CoolCarPreference.getCountryCode())) {
      new Handler(Looper.getMainLooper()).postDelayed(() -> {
        if (TextUtils.isEmpty(CoolCarPreference.getCountryCode())) {
          CoolCarI18n.setDefaultCountryCode();
        }
      }, 15150);
    }
  }

  private void initApplovin(final Application application) {
    //Applovin
    AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration
        .builder(CoolCarConstant.MAX_KEY, application)
        .setMediationProvider("max")
        .build();
    // The ready flag is set before the parked task runs, so any later onGameReady builds wrappers
    // at once. The task is cleared afterwards so that it runs at most once.
    AppLovinSdk.getInstance(application).initialize(initConfig, configuration -> {
      isMediationReady = true;
      CoolCarI18n.setCountryCode(configuration.getCountryCode());
      if (mediationReadyTask != null) {
        mediationReadyTask.run();
        mediationReadyTask = null;
      }
    });
  }

  private void initAdjust(final Application application) {
    AdjustConfig config = new AdjustConfig(application, CoolCarConstant.ADJUST_APPCODE, "production");
    config.setProcessName(application.getPackageName());
    config.setLogLevel(LogLevel.SUPRESS);
    Adjust.onCreate(config);
    application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbackAdapter() {
      @Override
      public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        Adjust.onResume();
      }

      @Override
      public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        Adjust.onPause();
      }
    });
  }

  /**
   * Sends the ad's revenue to Adjust in USD, along with its network, unit and placement.
   */
  public void onAdRevenue(MaxAd ad) {
    AdjustAdRevenue adRevenue = new AdjustAdRevenue("applovin_max_sdk");
    adRevenue.setRevenue(ad.getRevenue(), "USD");
    adRevenue.setAdRevenueNetwork(ad.getNetworkName());
    adRevenue.setAdRevenueUnit(ad.getAdUnitId());
    adRevenue.setAdRevenuePlacement(ad.getPlacement());
    Adjust.trackAdRevenue(adRevenue);
  }

  private static boolean isGameActivity(Activity activity) {
    return activity instanceof UnityPlayerActivity;
  }

  public void onGameReady(Activity activity) {
    this.activity = activity;
    // The new wrappers replace any that were built for an earlier game activity.
    onGameReady(activity, (reward, inter) -> {
      maxAdInter = inter;
      maxAdReward = reward;
    });
  }

  private void onGameReady(final Activity activity, CoolCarMaxAdReadyCallback callback) {
    if (isMediationReady) {
      callback.onAdReady(MaxAdReward.create(activity), MaxAdInter.create(activity));
    } else {
      mediationReadyTask = () -> {
        // The activity may have finished while the SDK was starting, so a finished or destroyed
        // activity gets no wrappers.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
          return;
        }
        callback.onAdReady(MaxAdReward.create(activity), MaxAdInter.create(activity));
      };
    }
  }

  public void showInterAd() {
    if (maxAdInter != null) {
      maxAdInter.showInterAd(new CoolCarAdCallbackAdapter());
    } else {
      // Without a wrapper, the game is told of the failure right away through the bridge.
      CoolCarBridge.get().sendUnityMessage(CoolCarBridge.Message.create(
          "fch_video_error_coolcar", ""));
    }
  }

  public void showRewardAd() {
    // A wrapper that is not ready reports 0, and a tie goes to the interstitial. For example,
    // inter 0.02 against reward 0 shows the interstitial, while inter 0 against reward 0.01 shows
    // the rewarded ad.
    if (maxAdReward != null && maxAdInter != null) {
      if (maxAdInter.getAdRevenue() >= maxAdReward.getAdRevenue()) {
        maxAdInter.showInterAd(new CoolCarAdCallbackAdapter());
      } else {
        maxAdReward.showRewardAd(new CoolCarAdCallbackAdapter());
      }
    } else {
      CoolCarBridge.get().sendUnityMessage(CoolCarBridge.Message.create(
          "fch_video_error_coolcar", ""));
    }
  }

  interface CoolCarMaxAdReadyCallback {

    void onAdReady(MaxAdReward maxAdReward, MaxAdInter maxAdInter);
  }
}
