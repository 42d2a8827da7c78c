// Stand-in for the Adivery SDK's shower base for a loaded ad.
package com.adivery.sdk;

import kotlin.jvm.functions.Function0;

public abstract class AdShower {
    public abstract void show(Function0 activity);

    public abstract boolean isReady();

    public abstract String getNetworkName();
}
