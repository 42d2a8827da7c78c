/*
 * Plugs the StartApp SDK into Adivery mediation as the network named StartIO. initialize reads
 * app_id from the adapter config and starts the SDK. The loaders create a fresh StartAppAd for
 * each load, in rewarded-video or full-page mode, and pass a load listener that wraps the ad in
 * the matching shower. Ad unit keys are the unit id prefixed with startIO:.
 */
package com.adivery.sdk.networks.startio;

import android.content.Context;

import com.adivery.sdk.AdiveryCallback;
import com.adivery.sdk.AdiveryRewardedCallback;
import com.adivery.sdk.AdNetworkAdapter;
import com.adivery.sdk.DeferredResult;
import com.adivery.sdk.InterstitialAdLoader;
import com.adivery.sdk.RewardedAdLoader;
import com.adivery.sdk.AdParams;
import com.adivery.sdk.AdiveryLogger;
import com.adivery.sdk.v_2;
import com.adivery.sdk.AdiveryFullscreenCallback;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import org.json.JSONObject;

public final class StartIOAdapter extends AdNetworkAdapter {
    public StartIOAdapter() {
        // The second argument is the fully qualified class name of the StartApp SDK entry point.
        super("StartIO", "com.startapp.sdk.adsbase.StartAppSDK");
    }

    public static AdParams.AdOptions getDefaultOptions() {
        return defaultOptions();
    }

    private static final AdParams.AdOptions defaultOptions() {
        return null;
    }

    @Override
    public DeferredResult a(Context appContext, v_2 uc, String unitId, String template, AdParams.AdOptions options, int positionIdx) {
        return DeferredResult.fromSupplier(new callbacks.SupplierLambda(16));
    }

    @Override
    public RewardedAdLoader getRewardedLoader() {
        getConfig().optString("mediation_url");
        getConfig().optBoolean("local");
        return new RewardedAdLoader() {
            public void load(Context context, JSONObject config, AdiveryRewardedCallback listener, Long expireTime) {
                // Each load builds a new StartAppAd, so every shower and listener pair owns its
                // own ad instance.
                StartAppAd ad = new StartAppAd(context);
                ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, null, new RewardedLoadListener(listener, ad, StartIOAdapter.this));
            }

            // Forwards the generic callback to the typed overload.
            @Override
            public void load(Context context, JSONObject config, AdiveryCallback callback, Long expireTime) {
                // A callback that is not an AdiveryRewardedCallback fails here with
                // ClassCastException.
                load(context, config, (AdiveryRewardedCallback) callback, expireTime);
            }
        };
    }

    @Override
    public void setGdpr(boolean gdpr) {
    }

    @Override
    public void initialize() {
        getConfig().optBoolean("local");
        String appId = getConfig().optString("app_id");
        // optString returns an empty string for a missing key, so both a missing and an empty
        // app_id log and return before StartAppSDK.init runs.
        if (appId.length() == 0) {
            AdiveryLogger.INSTANCE.error("StartIO init failed: not app_id found");
            return;
        }
        getConfig().optString("mediation_url");
        StartAppSDK.init(getContext(), appId);
        // Return ads are turned off right after the SDK is initialised.
        StartAppSDK.enableReturnAds(false);
    }

    @Override
    public String getAdUnitKey(String unitId, AdParams.AdType adType) {
        // For example, unit 42 gives the key startIO:42; the ad type does not affect the key.
        return "startIO:".concat(unitId);
    }

    @Override
    public InterstitialAdLoader getInterstitialLoader() {
        return new InterstitialAdLoader() {
            public void load(Context context, JSONObject config, AdiveryFullscreenCallback listener, Long expireTime) {
                StartAppAd ad = new StartAppAd(context);
                ad.loadAd(StartAppAd.AdMode.FULLPAGE, null, new FullPageLoadListener(listener, ad, StartIOAdapter.this));
            }

            // Forwards the generic callback to the typed overload.
            @Override
            public void load(Context context, JSONObject config, AdiveryCallback callback, Long expireTime) {
                load(context, config, (AdiveryFullscreenCallback) callback, expireTime);
            }
        };
    }
}
