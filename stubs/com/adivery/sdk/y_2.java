// Stand-in for the Adivery SDK's full-page (interstitial) ad callback.
package com.adivery.sdk;

public abstract class y_2 extends AdiveryCallback {
    public void onAdLoaded(A shower) {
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
