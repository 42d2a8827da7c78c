/*
 * Passes each of the four display events of a shown StartIO ad to the matching callback method.
 * Hidden goes to closed, displayed to shown, clicked to clicked, and not displayed to show failed.
 */
package com.adivery.sdk.networks.startio;

import com.adivery.sdk.AdiveryFullscreenCallback;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * Forwards a shown ad's display events to the callback given at load time.
 */
public final class StartIODisplayListener implements AdDisplayListener {
    public final AdiveryFullscreenCallback listener;

    public StartIODisplayListener(AdiveryFullscreenCallback listener) {
        this.listener = listener;
    }

    public void adHidden(Ad ad) {
        this.listener.onAdClosed();
    }

    public void adDisplayed(Ad ad) {
        this.listener.onAdShown();
    }

    public void adClicked(Ad ad) {
        this.listener.onAdClicked();
    }

    public void adNotDisplayed(Ad ad) {
        // The message ends in "null" when the ad is null.
        this.listener.onAdShowFailed("StartIO failed to show ad: " + (ad != null ? ad.errorMessage : null));
    }
}
