/*
 * Manages one interstitial for an activity. It starts loading when built, reloads after every
 * close or display failure, and retries failed loads with a backoff. showInterAd either shows a
 * ready ad or marks a pending show that onAdLoaded completes, and an 8015 ms timer reports an
 * error and drops the pending show if nothing is displayed by then. The listener is cleared after
 * its first close or error, so it gets at most one of them.
 */
package com.cybevio.coolcar.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cybevio.coolcar.CoolCarConstant;

import java.util.concurrent.TimeUnit;

public class MaxAdInter implements MaxAdRevenueListener, MaxAdListener {

  private final MaxInterstitialAd mInterstitialAd;
  private final Activity mActivity;
  private int mRetryAttempt;
  private CoolCarAdCallback mAdListener;
  private MaxAd mLoadedMaxAd;
  /**
   * True while a show request waits for the ad to finish loading.
   */
  private volatile boolean mLoadShow;

  public static MaxAdInter create(Activity activity) {
    return new MaxAdInter(activity);
  }

  public MaxAdInter(Activity activity) {
    mActivity = activity;
    mInterstitialAd = new MaxInterstitialAd(CoolCarConstant.MAX_INTER, activity);
    mInterstitialAd.setListener(this);
    mInterstitialAd.setRevenueListener(this);
    mInterstitialAd.loadAd();
  }

  private final Handler mLoadHandler = new Handler(Looper.getMainLooper());
  private final Handler mTimeoutHandler = new Handler(Looper.getMainLooper());

  public double getAdRevenue() {
    // Gives the loaded ad's revenue only when the SDK says the ad is ready; otherwise it starts a
    // load and returns 0, so the ad counts as the lower bid.
    if (mInterstitialAd.isReady() && mLoadedMaxAd != null) {
      return mLoadedMaxAd.getRevenue();
    }
    mInterstitialAd.loadAd();
    return 0;
  }

  public void showInterAd(CoolCarAdCallback adListener) {
    // Cancels the timeout left by an earlier request before the new listener takes over.
    mTimeoutHandler.removeCallbacksAndMessages(null);
    mAdListener = adListener;
    mLoadShow = false;
    if (mInterstitialAd.isReady()) {
      mInterstitialAd.showAd(mActivity);
    } else {
      mLoadShow = true;
      mRetryAttempt = 0;
      // Scheduled retries are dropped and the count reset, because an immediate load replaces
      // them.
      mLoadHandler.removeCallbacksAndMessages(null);
      mInterstitialAd.loadAd();
    }
    mTimeoutHandler.postDelayed(() -> {
      mLoadShow = false;
      if (mAdListener != null) {
        mAdListener.onAdError();
        mAdListener = null;
      }
    }, 8015);
  }

  @Override
  public void onAdLoaded(MaxAd ad) {
    mRetryAttempt = 0;
    mLoadedMaxAd = ad;
    mLoadHandler.removeCallbacksAndMessages(null);
    if (mLoadShow) {
      mLoadShow = false;
      mInterstitialAd.showAd(mActivity);
    }
  }

  @Override
  public void onAdLoadFailed(String adUnitId, MaxError error) {
    mRetryAttempt++;
    if (mRetryAttempt < 3) {
      // The delay doubles with each failure: the first waits 2 s and the second 4 s. From the
      // third failure on, nothing is scheduled until another load is requested.
      long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, mRetryAttempt));
      mLoadHandler.postDelayed(mInterstitialAd::loadAd, delayMillis);
    }
    if (mLoadShow) {
      mLoadShow = false;
      if (mAdListener != null) {
        mAdListener.onAdError();
        mAdListener = null;
      }
    }
  }

  @Override
  public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    mLoadShow = false;
    mInterstitialAd.loadAd();
    if (mAdListener != null) {
      mAdListener.onAdError();
      mAdListener = null;
    }
  }

  @Override
  public void onAdClicked(MaxAd ad) {

  }

  @Override
  public void onAdDisplayed(MaxAd ad) {
    if (mAdListener != null) {
      // A displayed ad cancels the timeout, so it is never also reported as an error.
      mTimeoutHandler.removeCallbacksAndMessages(null);
      mAdListener.onAdShow();
    }
  }

  @Override
  public void onAdHidden(MaxAd ad) {
    mLoadShow = false;
    mInterstitialAd.loadAd();
    if (mAdListener != null) {
      mAdListener.onAdClose();
      mAdListener = null;
    }
  }

  @Override
  public void onAdRevenuePaid(MaxAd ad) {
    CoolCarMediation.INSTANCE.onAdRevenue(ad);
  }
}
