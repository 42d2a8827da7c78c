// Stand-in for the Adivery SDK's rewarded loader.
package com.adivery.sdk;

import android.content.Context;

import org.json.JSONObject;

public abstract class RewardedAdLoader {
    public abstract void load(Context context, JSONObject config, AdiveryCallback callback, Long expireTime);
}
