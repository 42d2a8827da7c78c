package com.adivery.sdk.networks.startio;

import com.adivery.sdk.A;
import com.adivery.sdk.F;
import com.startapp.sdk.adsbase.StartAppAd;

import kotlin.jvm.functions.Function0;

/**
 * Wraps one loaded rewarded StartAppAd. Readiness is ad.isReady(), and show events go to the
 * listener given at load time.
 */
public final class RewardedAdShower extends A {

    public final StartAppAd ad;

    public final F listener;
    public final StartIOAdapter adapter;

    public RewardedAdShower(StartAppAd ad, F listener, StartIOAdapter adapter) {
        this.ad = ad;
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    public final void a(Function0 activity) {
        this.ad.showAd(new StartIODisplayListener(this.listener));
    }

    @Override
    public final boolean b() {
        return this.ad.isReady();
    }

    @Override
    public final String a() {
        return this.adapter.h();
    }
}
