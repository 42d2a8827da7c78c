// Stand-in for the Adivery SDK's ad type and ad options holders.
package com.adivery.sdk;

public final class AdParams {
    public static final class AdType {
    }

    public static final class AdOptions {
    }
}
