// Stand-in for the Adivery SDK's global ad listener.
package com.adivery.sdk;

public abstract class AdiveryListener {
    public void onRewardedAdLoaded(String placementId) {
    }

    public void onError(String placementId, String reason) {
    }
}
