package com.adivery.sdk.networks.startio;

import com.adivery.sdk.AdiveryLogger;
import com.adivery.sdk.AdiveryFullscreenCallback;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * On success, hands the listener a FullPageAdShower built on the same StartAppAd that was loaded.
 */
public final class FullPageLoadListener implements AdEventListener {
    public final AdiveryFullscreenCallback listener;
    public final StartAppAd loadedAd;
    public final StartIOAdapter adapter;

    public FullPageLoadListener(AdiveryFullscreenCallback listener, StartAppAd loadedAd, StartIOAdapter adapter) {
        this.listener = listener;
        this.loadedAd = loadedAd;
        this.adapter = adapter;
    }

    public void onReceiveAd(Ad ad) {
        this.listener.onAdLoaded(new FullPageAdShower(this.loadedAd, this.listener, this.adapter));
    }

    // The log and the listener receive the same text; it ends in "null" when the ad is null.
    public void onFailedToReceiveAd(Ad ad) {
        String message = "StartIO failed to load ad: " + (ad != null ? ad.errorMessage : null);
        AdiveryLogger.INSTANCE.error(message);
        this.listener.onAdLoadFailed(message);
    }
}
