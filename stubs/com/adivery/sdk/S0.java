// Stand-in for the Adivery SDK's supplier interface.
package com.adivery.sdk;

public interface S0 {
    Object get();
}
