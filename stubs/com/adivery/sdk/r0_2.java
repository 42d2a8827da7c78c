// Stand-in for an Adivery SDK internal helper.
package com.adivery.sdk;

public final class r0_2 {
    public static Object a(r0_2 target) {
        return null;
    }
}
