// Stand-in for Jetpack Compose runtime's top-level helpers (updateChangedFlags, Updater.set,
// mutableStateOf, createCompositionCoroutineScope, CompositionLocalProvider).
package app.actions;

import app.ui.node.NodeSetter;
import app.ui.node.NodeUpdate;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import runtime.MutableValue;
import runtime.ProvidedValue;
import runtime.RememberObserver;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    /** The changed flags a restart passes on. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** Sets a value on the current node. */
    public static void setNodeValue(Composer composer, Object value, NodeSetter setter) {
        setter.set(composer.currentNode(), value);
    }

    /** Runs an update on the current node. */
    public static void update(Composer composer, NodeUpdate update) {
        update.apply(composer.currentNode());
    }

    /** CompositionLocalProvider: runs content with the values provided. */
    public static void provide(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        composer.provide(values, () -> content.invoke(composer, changed));
    }

    public static MutableValue stateOf(Object value) {
        return new MutableValue(value);
    }

    /** A scope on the composition's context with its own job, cancelled when the composition forgets it. */
    public static CoroutineScope createCompositionCoroutineScope(Composer composer) {
        return new CompositionScope(composer.applyCoroutineContext.plus(JobKt.Job((Job) null)));
    }

    /** A remembered coroutine scope: forgetting it cancels its job. */
    static final class CompositionScope implements CoroutineScope, RememberObserver {
        private final CoroutineContext context;

        CompositionScope(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            JobKt.cancel(context, null);
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }
}
