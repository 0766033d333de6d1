/*
 * Stand-in for the AppLovin MAX SDK's rewarded ad; FullscreenAd does the work, and a shown ad
 * also rewards the user.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd extends FullscreenAd {

  private MaxRewardedAd(String adUnitId) {
    super(adUnitId);
  }

  public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
    return new MaxRewardedAd(adUnitId);
  }

  public void setListener(MaxRewardedAdListener listener) {
    this.listener = listener;
  }

  @Override
  void onShown(MaxAd ad) {
    ((MaxRewardedAdListener) listener).onUserRewarded(ad, new MaxReward());
  }
}
