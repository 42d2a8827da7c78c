// Stand-in for the Adivery SDK's deferred result.
package com.adivery.sdk;

public final class DeferredResult {
    public final Supplier supplier;

    private DeferredResult(Supplier supplier) {
        this.supplier = supplier;
    }

    public static DeferredResult fromSupplier(Supplier supplier) {
        return new DeferredResult(supplier);
    }
}
