// Stand-in for androidx.core's SystemBarStateMonitor: the last system-bar insets and the callbacks to tell.
package app.insets;

import android.graphics.Insets;
import java.util.ArrayList;
import java.util.List;

public final class InsetsDispatcher {
    public final List<Object> callbacks = new ArrayList<>();
    public Insets insets = Insets.NONE;
    public Insets ignoringInsets = Insets.NONE;
}
