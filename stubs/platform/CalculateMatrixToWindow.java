// Stand-in for Compose ui's view-to-window matrix calculator.
package platform;

import android.view.View;

public interface CalculateMatrixToWindow {
    void c(View view, float[] matrix);
}
