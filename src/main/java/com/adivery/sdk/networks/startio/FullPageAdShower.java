/*
 * Wraps a loaded StartAppAd full-page ad as an AdShower. Showing displays the ad with a
 * StartIODisplayListener that reports to the fullscreen callback. Readiness comes straight from
 * the StartAppAd, and the network name comes from the adapter.
 */
package com.adivery.sdk.networks.startio;

import com.adivery.sdk.AdShower;
import com.adivery.sdk.AdiveryFullscreenCallback;
import com.startapp.sdk.adsbase.StartAppAd;

import kotlin.jvm.functions.Function0;

public final class FullPageAdShower extends AdShower {

    public final StartAppAd ad;

    public final AdiveryFullscreenCallback listener;
    public final StartIOAdapter adapter;

    public FullPageAdShower(StartAppAd ad, AdiveryFullscreenCallback listener, StartIOAdapter adapter) {
        this.ad = ad;
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    public final void show(Function0 activity) {
        // Each call builds a new StartIODisplayListener around the same callback, so display
        // events for this ad reach the listener given at load time.
        this.ad.showAd(new StartIODisplayListener(this.listener));
    }

    @Override
    public final boolean isReady() {
        return this.ad.isReady();
    }

    @Override
    public final String getNetworkName() {
        return this.adapter.getName();
    }
}
