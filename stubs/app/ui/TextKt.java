// Stand-in for Material 3's Text.
package app.ui;

import app.actions.Composer;
import app.text.TextAppearance;
import app.ui.modifier.Modifier;

import font.Weight;

import runtime.LocalKey;

public final class TextKt {
    /** LocalTextStyle: the text style Text falls back to. */
    public static final LocalKey LocalTextStyle = new LocalKey(() -> TextAppearance.DEFAULT);

    private TextKt() {
    }

    /** color 0L or 16L means the content colour; fontSize is a packed sp value (app.util.UiHelpers.sp). */
    public static void Text(String text, Modifier modifier, long color, long fontSize, Weight fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int defaults) {
    }
}
