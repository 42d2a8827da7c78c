/*
 * Receives StartApp load results for a rewarded video. On success it hands the Adivery callback a
 * RewardedAdShower over the same StartAppAd and registers a video listener that reports a reward.
 * On failure it logs and forwards a message carrying the ad's error text.
 */
package com.adivery.sdk.networks.startio;

import com.adivery.sdk.AdiveryRewardedCallback;
import com.adivery.sdk.AdiveryLogger;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class RewardedLoadListener implements AdEventListener {
    public final AdiveryRewardedCallback listener;
    public final StartAppAd loadedAd;
    public final StartIOAdapter adapter;

    public RewardedLoadListener(AdiveryRewardedCallback f, StartAppAd startAppAd, StartIOAdapter startIOAdapter) {
        this.listener = f;
        this.loadedAd = startAppAd;
        this.adapter = startIOAdapter;
    }

    /**
     * Always reports the reward as earned (true); it is the body of the video listener set in
     * onReceiveAd.
     */
    public static final void notifyRewardEarned(AdiveryRewardedCallback f) {
        f.onAdRewarded(true);
    }

    public void onReceiveAd(final Ad ad) {
        final AdiveryRewardedCallback f = this.listener;
        f.onAdLoaded(new RewardedAdShower(this.loadedAd, f, this.adapter));
        // The video listener is set after onAdLoaded, so the shower is delivered first; the reward
        // goes to the same callback f.
        this.loadedAd.setVideoListener(() -> notifyRewardEarned(f));
    }

    public void onFailedToReceiveAd(Ad ad) {
        // A null ad yields the text "StartIO failed to load ad: null", because a null String is
        // appended as the word null.
        StringBuilder sb = new StringBuilder("StartIO failed to load ad: ");
        sb.append(ad != null ? ad.errorMessage : null);
        AdiveryLogger.INSTANCE.error(sb.toString());
        AdiveryRewardedCallback f = this.listener;
        StringBuilder sb2 = new StringBuilder("StartIO failed to load ad: ");
        sb2.append(ad != null ? ad.errorMessage : null);
        f.onAdLoadFailed(sb2.toString());
    }
}
