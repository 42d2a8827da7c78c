// Stand-in for Compose ui's paragraph-intrinsics owner of the typeface bookkeeping.
package paragraph;

public final class SpanTarget {
    public TypefaceCache state;
}
