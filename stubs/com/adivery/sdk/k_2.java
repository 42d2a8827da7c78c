// Stand-in for an Adivery SDK internal singleton.
package com.adivery.sdk;

public final class k_2 {
    public static final k_2 b = new k_2();

    public void b(n2_2 target, Object o) {
    }

    public Object n() {
        return null;
    }
}
