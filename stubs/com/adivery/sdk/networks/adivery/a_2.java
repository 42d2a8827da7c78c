// Stand-in for an Adivery SDK internal helper of its own network adapter.
package com.adivery.sdk.networks.adivery;

import com.adivery.sdk.AdiveryCallback;

public final class a_2 {
    public static final class a_3 {
        public static Object a(AdiveryCallback callback, Throwable error) {
            return null;
        }
    }
}
