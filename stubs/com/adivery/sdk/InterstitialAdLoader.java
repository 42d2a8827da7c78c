// Stand-in for the Adivery SDK's interstitial loader.
package com.adivery.sdk;

import android.content.Context;

import org.json.JSONObject;

public abstract class InterstitialAdLoader {
    public abstract void load(Context context, JSONObject config, AdiveryCallback callback, Long expireTime);
}
