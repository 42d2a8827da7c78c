// Stand-in for the Adivery SDK's facade: records configuration and listeners, no network.
package com.adivery.sdk;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Adivery {
    public static Application application;
    public static String appId;
    public static final List<AdiveryListener> listeners = new ArrayList<>();

    private Adivery() {
    }

    public static void configure(Application app, String appId) {
        application = app;
        Adivery.appId = appId;
    }

    public static void addGlobalListener(AdiveryListener listener) {
        listeners.add(listener);
    }

    // Reports the placement as loaded to every global listener, at once.
    public static void prepareRewardedAd(Context context, String placementId) {
        for (AdiveryListener listener : new ArrayList<>(listeners)) {
            listener.onRewardedAdLoaded(placementId);
        }
    }
}
