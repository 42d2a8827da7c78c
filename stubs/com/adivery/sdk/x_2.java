// Stand-in for an Adivery SDK internal helper.
package com.adivery.sdk;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class x_2 {
    public static Object a(AdNetworkAdapter adapter, String placement, AdiveryFullscreenCallback callback, Context context, Context appContext, Function0 action) {
        return null;
    }
}
