// Stand-in for Jetpack Compose runtime's top-level helpers (updateChangedFlags, Updater.set,
// mutableStateOf, createCompositionCoroutineScope).
package app.actions;

import app.ui.node.NodeSetter;
import app.ui.node.NodeUpdate;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import runtime.MutableValue;
import runtime.ProvidedValue;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    /** The changed flags a restart passes on. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** Sets a value on the current node. */
    public static void setNodeValue(Composer composer, Object value, NodeSetter setter) {
    }

    /** Runs an update on the current node. */
    public static void update(Composer composer, NodeUpdate update) {
    }

    /** CompositionLocalProvider: runs content with the values provided. */
    public static void provide(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        content.invoke(composer, changed);
    }

    public static MutableValue stateOf(Object value) {
        return new MutableValue(value);
    }

    /** A scope on the composition's context with its own job. */
    public static CoroutineScope createCompositionCoroutineScope(Composer composer) {
        return CoroutineScopeKt.CoroutineScope(composer.applyCoroutineContext.plus(JobKt.Job((Job) null)));
    }
}
