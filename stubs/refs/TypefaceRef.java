// Stand-in for Compose ui's TypefaceDirtyTracker: a resolved typeface linked to the previous one.
package refs;

import font.ResolvedFont;

public final class TypefaceRef {
    public final Object value;
    public final TypefaceRef next;

    public TypefaceRef(ResolvedFont resolved, TypefaceRef next) {
        this.value = resolved != null ? resolved.value : null;
        this.next = next;
    }
}
