// Stand-in for kotlinx-coroutines-android's HandlerContext internals.
package v5;

import android.os.Handler;

public class d_2 {
    public Handler c;
}
