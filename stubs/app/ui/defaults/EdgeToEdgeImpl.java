// Stand-in for androidx.activity's EdgeToEdgeImpl.
package app.ui.defaults;

import android.os.Build;
import android.view.View;
import android.view.Window;

/** Lays the window out edge to edge and colours the system bars with their scrims. */
public abstract class EdgeToEdgeImpl {
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
                   boolean statusBarIsDark, boolean navigationBarIsDark) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        }
        window.setStatusBarColor(statusBarIsDark ? statusBarStyle.darkScrim : statusBarStyle.lightScrim);
        window.setNavigationBarColor(navigationBarIsDark ? navigationBarStyle.darkScrim : navigationBarStyle.lightScrim);
    }

    /** Adjusts the display cutout mode; nothing below API 28. */
    public void adjustLayoutInDisplayCutoutMode(Window window) {
    }
}
