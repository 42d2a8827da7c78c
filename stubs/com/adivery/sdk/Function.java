// Stand-in for the Adivery SDK's function interface.
package com.adivery.sdk;

public interface Function {
    Object apply(Object o);
}
