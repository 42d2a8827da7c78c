// Stand-in for Jetpack Compose's RecomposeScope: the block that re-runs a restartable group.
package app.actions;

import kotlin.jvm.functions.Function2;

public final class RecomposeScope {
    /** Called with (composer, changed) to run the group again. */
    public Function2 block;
}
