// Stand-in for the StartApp SDK's entry class: records init and return-ads settings, no network.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    public static Context context;
    public static String appId;
    public static boolean returnAds;

    private StartAppSDK() {
    }

    public static void init(Context context, String appId) {
        StartAppSDK.context = context;
        StartAppSDK.appId = appId;
    }

    public static void enableReturnAds(boolean enabled) {
        returnAds = enabled;
    }
}
