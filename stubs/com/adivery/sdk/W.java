// Stand-in for the Adivery SDK's consumer interface.
package com.adivery.sdk;

public interface W {
    void a_5(Object o);
}
