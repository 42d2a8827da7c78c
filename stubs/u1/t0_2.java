// Stand-in for Compose ui's view-to-window matrix calculator.
package u1;

import android.view.View;

public interface t0_2 {
    void c(View view, float[] matrix);
}
