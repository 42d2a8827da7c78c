// Stand-in for a shrinker-merged library helper: the cache-dir lookup of the error-reporting side.
package com.adivery.sdk;

public final class CacheDirLookup {
    // The cache directory path of the source: a String source is the path itself, anything else has none.
    public static String cacheDirPath(Object source) {
        return source instanceof String ? (String) source : null;
    }
}
