// Stand-in for emoji2's EmojiCompat singleton (load state, lock, main handler, waiting callbacks).
package init;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class InitRegistry {
    private static final InitRegistry INSTANCE = new InitRegistry();

    /** A ReadWriteLock guarding state and pending. */
    public final Object lock = new ReentrantReadWriteLock();
    /** 0 loading, 1 loaded, 2 failed. */
    public int state;
    /** The main thread's handler, that runs the waiting callbacks. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Collection pending = new ArrayList();

    public static InitRegistry getInstance() {
        return INSTANCE;
    }

    public int getState() {
        return state;
    }
}
