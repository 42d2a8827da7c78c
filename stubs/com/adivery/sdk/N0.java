// Stand-in for an Adivery SDK internal helper.
package com.adivery.sdk;

public final class N0 {
    public static void a(PendingAdResult target, Object o) {
    }
}
