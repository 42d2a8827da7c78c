// Stand-in for the Adivery SDK's full-page (interstitial) ad callback.
package com.adivery.sdk;

public abstract class AdiveryFullscreenCallback extends AdiveryCallback {
    public void onAdLoaded(AdShower shower) {
    }

    public void onAdLoadFailed(String reason) {
    }

    public void onAdShown() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdShowFailed(String reason) {
    }
}
