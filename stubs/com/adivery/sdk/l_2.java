// Stand-in for an Adivery SDK internal singleton.
package com.adivery.sdk;

public final class l_2 {
    public static final l_2 a = new l_2();

    public void n(n2_2 target, Object o) {
    }

    public Object o() {
        return null;
    }
}
