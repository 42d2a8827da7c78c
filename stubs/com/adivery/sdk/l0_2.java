// Stand-in for the Adivery SDK's function interface.
package com.adivery.sdk;

public interface l0_2 {
    Object a(Object o);
}
