/*
 * Emits a new TextView through the composer on each show call. The view carries the footer text at
 * size 11, in the muted colour, centred, under the given modifier.
 */
package footer;

import android.view.Gravity;
import android.widget.TextView;

import app.actions.Composer;
import app.ui.modifier.Modifier;
import app.ui.theme.AppColors;

import graphics.ColorValue;

/** The line at the bottom of the proxy screen: small centred muted text. */
public final class Footer {
    public static final Footer INSTANCE = new Footer();

    private Footer() {
    }

    public void show(Modifier modifier, Composer composer, int changed) {
        TextView text = new TextView(composer.getContext());
        text.setText("Free public proxies \u2014 availability changes often");
        text.setTextSize(11);
        // AppColors holds packed longs, so the colour is turned into an ARGB int before TextView
        // takes it.
        text.setTextColor(ColorValue.toArgb(AppColors.Muted));
        text.setGravity(Gravity.CENTER);
        composer.emit(text, modifier);
    }
}
