// Stand-in for Compose ui's AndroidParagraphIntrinsics typeface bookkeeping.
package paragraph;

import refs.TypefaceRef;

public final class TypefaceCache {
    /** A font.FontResolver. */
    public Object resolver;
    /** The typefaces resolved so far, newest first. */
    public TypefaceRef resolved;
}
