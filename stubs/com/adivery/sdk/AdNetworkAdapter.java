// Stand-in for the Adivery SDK's network-adapter base class.
package com.adivery.sdk;

import android.content.Context;

import org.json.JSONObject;

/**
 * start stores the context and config before calling initialize, so subclasses can read them
 * there; the nested b helpers return null or do nothing in this stub.
 */
public abstract class AdNetworkAdapter {
    public final String name;
    public final String sdkClassName;
    public Context context;
    public JSONObject config = new JSONObject();

    protected AdNetworkAdapter(String name, String sdkClassName) {
        this.name = name;
        this.sdkClassName = sdkClassName;
    }

    // Stores the context and the network's config, then initializes the adapter.
    public final void start(Context context, JSONObject config) {
        this.context = context;
        this.config = config;
        initialize();
    }

    public JSONObject getConfig() {
        return config;
    }

    public Context getContext() {
        return context;
    }

    public String getName() {
        return name;
    }

    public abstract DeferredResult a(Context appContext, v_2 uc, String unitId, String template, AdParams.AdOptions options, int positionIdx);

    public abstract RewardedAdLoader getRewardedLoader();

    public abstract void setGdpr(boolean gdpr);

    public abstract void initialize();

    public abstract String getAdUnitKey(String unitId, AdParams.AdType adType);

    public abstract InterstitialAdLoader getInterstitialLoader();

    public static final class b {
        public static Object a(AdNetworkAdapter adapter, b self, AdShower shower) {
            return null;
        }

        public static void b(r1_2 target, Object value) {
        }
    }
}
