// Stand-in for the Adivery SDK's logger.
package com.adivery.sdk;

import android.util.Log;

public final class v0_2 {
    public static final v0_2 a = new v0_2();

    public void a(String message) {
        Log.e("Adivery", message);
    }
}
