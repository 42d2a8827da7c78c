package app.util;

import java.util.Collection;

// Size hint for a list built from an iterable.
public final class IterableSizes {
    private IterableSizes() {
    }

    /** The collection's size, or 10 when the iterable is not a collection. */
    public static int sizeHint(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
