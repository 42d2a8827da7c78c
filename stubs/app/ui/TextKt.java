// Stand-in for Material 3's Text.
package app.ui;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import app.actions.Composer;
import app.text.TextAppearance;
import app.ui.modifier.Modifier;

import font.Weight;

import graphics.ColorValue;

import runtime.LocalKey;

public final class TextKt {
    /** LocalTextStyle: the text style Text falls back to. */
    public static final LocalKey LocalTextStyle = new LocalKey(() -> TextAppearance.DEFAULT);

    private TextKt() {
    }

    /**
     * A TextView. Bits of defaults follow Material's parameter order: bit 2 set (or 16L) means the
     * content colour (material.ContentColorLocals.LocalContentColor), bit 4 the default 14sp size, bit 6 the normal weight; fontSize is
     * a packed sp value (app.util.UiHelpers.sp).
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, Weight fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int defaults) {
        TextView view = new TextView(composer.getContext());
        view.setText(text);
        if ((defaults & 4) != 0 || color == ColorValue.UNSPECIFIED) {
            color = contentColor(composer);
        }
        view.setTextColor(ColorValue.toArgb(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, (defaults & 16) != 0 ? 14f : Float.intBitsToFloat((int) fontSize));
        if ((defaults & 64) == 0 && fontWeight != null) {
            view.setTypeface(Typeface.create(Typeface.DEFAULT, fontWeight.weight, false));
        }
        composer.emit(view, (defaults & 2) != 0 ? null : modifier);
    }

    /** The content colour provided here (LocalContentColor), packed. */
    public static long contentColor(Composer composer) {
        Object value = composer.consume(material.ContentColorLocals.LocalContentColor);
        return value instanceof ColorValue ? ((ColorValue) value).value : (Long) value;
    }
}
