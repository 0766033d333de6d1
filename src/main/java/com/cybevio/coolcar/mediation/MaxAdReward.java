/*
 * Wraps one rewarded ad from the AppLovin MAX SDK so the app can show it through a simple
 * callback. The constructor starts loading right away, and every close or display failure starts
 * the next load. If a show is requested before an ad is ready, a flag makes the next load show it
 * at once. Load failures are retried on the main thread with growing delays. Each show request
 * also starts an 8015 ms timer that reports an error if no ad appears in time.
 */
package com.cybevio.coolcar.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.cybevio.coolcar.CoolCarConstant;

import java.util.concurrent.TimeUnit;

public class MaxAdReward implements
        MaxAdRevenueListener,
        MaxRewardedAdListener {

    private final Activity mActivity;
    private final MaxRewardedAd mRewardAd;
    /**
     * Set only while a show request waits for a load. Every load, display or failure outcome
     * clears it, and so does the timeout.
     */
    private volatile boolean mLoadShow;
    /**
     * Counts load failures in a row. It is reset by a successful load and by each show request
     * that must load.
     */
    private int mRetryCount;
    private CoolCarAdCallback mAdListener;
    private final Handler mLoadHandler = new Handler(Looper.getMainLooper());
    private final Handler mTimeoutHandler = new Handler(Looper.getMainLooper());
    private MaxAd mCachedMaxAd;

    public static MaxAdReward create(Activity activity) {
        return new MaxAdReward(activity);
    }

    public MaxAdReward(Activity activity) {
        mActivity = activity;
        mRewardAd = MaxRewardedAd.getInstance(CoolCarConstant.MAX_REWARD, activity);
        mRewardAd.setListener(this);
        mRewardAd.setRevenueListener(this);
        mRewardAd.loadAd();
    }

    /**
     * Returns the cached ad's revenue only when an ad is ready. Otherwise it starts a load and
     * returns 0.0.
     */
    public double getAdRevenue(){
        double revenue = 0.00;
        if (mRewardAd.isReady() && mCachedMaxAd != null){
            revenue = mCachedMaxAd.getRevenue();
        }else{
            mRewardAd.loadAd();
        }
        return revenue;
    }

    public void showRewardAd(CoolCarAdCallback adListener) {
        mAdListener = adListener;
        mLoadShow = false;
        // Cancels an earlier request's timer so it cannot report an error to the new listener.
        mTimeoutHandler.removeCallbacksAndMessages(null);
        if (mRewardAd.isReady()) {
            mRewardAd.showAd(mActivity);
        } else {
            mLoadHandler.removeCallbacksAndMessages(null);
            mRetryCount = 0;
            mLoadShow = true;
            mRewardAd.loadAd();
        }
        // Report an error if the ad has not been displayed in time
        mTimeoutHandler.postDelayed(() -> {
            mLoadShow = false;
            // If close or an error already cleared the listener, the timer reports nothing.
            if (mAdListener != null) {
                mAdListener.onAdError();
                mAdListener = null;
            }
        }, 8015L);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Cancels any retry that is still scheduled, since a load has now succeeded.
        mLoadHandler.removeCallbacksAndMessages(null);
        mRetryCount = 0;
        mCachedMaxAd = ad;
        if (mLoadShow) {
            mRewardAd.showAd(mActivity);
            mLoadShow = false;
        }
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        if (mAdListener != null) {
            // Only a display stops the timer. Loading alone does not.
            mTimeoutHandler.removeCallbacksAndMessages(null);
            mAdListener.onAdShow();
        }
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        mLoadShow = false;
        mRewardAd.loadAd();
        if (mAdListener != null) {
            mAdListener.onAdClose();
            mAdListener = null;
        }
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        // Retry with exponential backoff, at most twice
        if (++mRetryCount < 3) {
            // The delay is 2^count seconds: 2 s after the first failure and 4 s after the second.
            // A third failure schedules nothing.
            long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, mRetryCount));
            mLoadHandler.postDelayed(mRewardAd::loadAd, delay);
        }
        // Failures of a background preload are only retried. Only a waiting show request reports
        // the error.
        if (mLoadShow) {
            mLoadShow = false;
            if (mAdListener != null) {
                mAdListener.onAdError();
                mAdListener = null;
            }
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        mLoadShow = false;
        mRewardAd.loadAd();
        if (mAdListener != null) {
            mAdListener.onAdError();
            mAdListener = null;
        }
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {

    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        CoolCarMediation.INSTANCE.onAdRevenue(ad);
    }
}
