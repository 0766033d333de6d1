/*
 * Stand-in for the part that the AppLovin MAX SDK's interstitial and rewarded ads share.
 * loadAd starts a load, logged with the tag "AppLovinSdk", unless one is pending or an ad is
 * ready; after StubAdNetwork's load time it answers on the main looper with the fill that
 * StubAdNetwork gives the unit, or with a failure where it gives none. isReady is true from a
 * load until its show. showAd reports, later on the main looper, a ready ad displayed, its revenue
 * paid and then hidden, and with no ready ad a display failure.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.StubAdNetwork;

abstract class FullscreenAd {

  private final String adUnitId;
  private final Handler handler = new Handler(Looper.getMainLooper());
  MaxAdListener listener;
  private MaxAdRevenueListener revenueListener;
  private boolean loading;
  private MaxAd readyAd;

  FullscreenAd(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setRevenueListener(MaxAdRevenueListener revenueListener) {
    this.revenueListener = revenueListener;
  }

  public boolean isReady() {
    return readyAd != null;
  }

  public void loadAd() {
    if (loading || readyAd != null) {
      return;
    }
    loading = true;
    Log.i("AppLovinSdk", "loadAd " + adUnitId);
    handler.postDelayed(() -> {
      loading = false;
      Double revenue = StubAdNetwork.fills.get(adUnitId);
      if (revenue == null) {
        listener.onAdLoadFailed(adUnitId, new MaxError());
      } else {
        readyAd = new MaxAd(adUnitId, revenue, StubAdNetwork.NAME);
        listener.onAdLoaded(readyAd);
      }
    }, StubAdNetwork.loadMillis);
  }

  public void showAd(Activity activity) {
    MaxAd ad = readyAd;
    readyAd = null;
    handler.post(() -> {
      if (ad == null) {
        listener.onAdDisplayFailed(null, new MaxError());
        return;
      }
      listener.onAdDisplayed(ad);
      revenueListener.onAdRevenuePaid(ad);
      onShown(ad);
      listener.onAdHidden(ad);
    });
  }

  /**
   * Called between the revenue and the hide of a shown ad.
   */
  void onShown(MaxAd ad) {
  }
}
