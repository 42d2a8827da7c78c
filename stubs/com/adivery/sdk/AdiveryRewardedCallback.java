// Stand-in for the Adivery SDK's rewarded ad callback.
package com.adivery.sdk;

public abstract class AdiveryRewardedCallback extends AdiveryFullscreenCallback {
    public void onAdRewarded(boolean rewarded) {
    }
}
