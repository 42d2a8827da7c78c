// Stand-in for lifecycle-viewmodel's internal CloseableCoroutineScope (the view model's coroutine scope).
package scope;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/** A coroutine scope that a ViewModel keeps as a closeable; closing it cancels its job. */
public final class CloseableScope implements CoroutineScope, AutoCloseable {
    /** Guards the lookup and creation of a view model's scope. */
    public static final Object LOCK = new Object();

    private final CoroutineContext coroutineContext;

    public CloseableScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void close() {
        JobKt.cancel(coroutineContext, (CancellationException) null);
    }
}
