// Stand-in for the Adivery SDK's own network adapter (internal helpers only).
package com.adivery.sdk.networks.adivery;

import com.adivery.sdk.e2_2;
import com.adivery.sdk.AdParams;

/**
 * Each helper here returns null or does nothing in this stub, whatever it is passed.
 */
public final class AdiveryAdapter {
    public static Object a(AdParams.AdOptions options) {
        return null;
    }

    public static Object a(l_2 target, Object o) {
        return null;
    }

    public static final class b {
        public static void a(e2_2 target, Object o) {
        }
    }

    public static final class c {
        public static void c(m_2 target, Object o) {
        }
    }

    public static final class d {
        public static void c(m_2 target, Object o) {
        }
    }

    public static final class e {
        public static void a(m_2 target, Object o) {
        }
    }

    public static final class f {
        public static void c(m_2 target, Object o) {
        }
    }
}
