// Stand-in for a callback of androidx.core's SystemBarStateMonitor.
package app.insets;

import android.graphics.Insets;

public class InsetsCallback {
    public Insets insets = Insets.NONE;
    public Insets ignoringInsets = Insets.NONE;

    /** Called after insets and ignoringInsets were set. */
    public void dispatch() {
    }
}
