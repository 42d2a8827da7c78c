// Stand-in for a shrinker-merged library holder of the cache-dir source.
package com.adivery.sdk;

public final class CacheDirSourceHolder {
    public Object source;
}
