// Stand-in for the Adivery SDK's rewarded ad callback.
package com.adivery.sdk;

public abstract class F extends y_2 {
    public void a(boolean rewarded) {
    }
}
