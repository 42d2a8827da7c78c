// Stand-in for an Adivery SDK internal helper.
package com.adivery.sdk;

public final class PendingAdResultConsumer {
    public static void a(PendingAdResult target, Object o) {
    }
}
