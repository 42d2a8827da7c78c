// Stand-in for the Adivery SDK's logger.
package com.adivery.sdk;

import android.util.Log;

public final class AdiveryLogger {
    public static final AdiveryLogger INSTANCE = new AdiveryLogger();

    public void error(String message) {
        Log.e("Adivery", message);
    }
}
