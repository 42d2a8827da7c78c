// Stand-in for the coroutine builders as the shrinker's synthetic callers reach them (kotlinx.coroutines launch/withContext/coroutineScope).
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Launcher {
    private Launcher() {}

    /** launch(scope, context, block); a null context (default mask) means none. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /**
     * withContext(context, block) for a caller that passes its own continuation: the continuation is
     * first wrapped by its context's dispatcher, so the caller resumes there and not on the block's thread.
     */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        ContinuationInterceptor interceptor = continuation.getContext().get(ContinuationInterceptor.Key);
        Continuation resumed = interceptor != null ? interceptor.interceptContinuation(continuation) : continuation;
        return BuildersKt.withContext(context, block, resumed);
    }

    /** coroutineScope(block) for a caller that passes its own continuation. */
    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
