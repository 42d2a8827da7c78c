// Stand-in for an Adivery SDK internal helper.
package com.adivery.sdk;

public final class K {
    public static Object a(u1_2 target, Object o) {
        return null;
    }
}
