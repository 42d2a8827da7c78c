// Stand-in for Compose ui's Int.sp: a text size packed as a TextUnit.
package app.util;

public final class UiHelpers {
    private UiHelpers() {
    }

    /** value sp: the unit in the high 32 bits (1 = sp), the float size in the low 32 bits. */
    public static long sp(int value) {
        return 0x1_0000_0000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
