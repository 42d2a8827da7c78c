// Stand-in for the Adivery SDK's supplier interface.
package com.adivery.sdk;

public interface Supplier {
    Object get();
}
