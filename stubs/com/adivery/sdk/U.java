// Stand-in for the Adivery SDK's deferred result.
package com.adivery.sdk;

public final class U {
    public final S0 supplier;

    private U(S0 supplier) {
        this.supplier = supplier;
    }

    public static U b(S0 supplier) {
        return new U(supplier);
    }
}
