// Stand-in for kotlinx-coroutines-android's HandlerContext internals.
package coroutines;

import android.os.Handler;

public class HandlerContext {
    public Handler handler;
}
