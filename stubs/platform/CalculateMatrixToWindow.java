// Stand-in for Compose ui's view-to-window matrix calculator.
package platform;

import android.view.View;

public interface CalculateMatrixToWindow {
    void calculateMatrixToWindow(View view, float[] matrix);
}
