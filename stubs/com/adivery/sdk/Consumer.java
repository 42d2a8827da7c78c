// Stand-in for the Adivery SDK's consumer interface.
package com.adivery.sdk;

public interface Consumer {
    void accept(Object o);
}
