// Stand-in for Jetpack Compose's rememberComposableLambda.
package composable;

import app.actions.Composer;
import app.composition.ComposableLambda;

/**
 * Nothing is remembered, unlike Compose.
 */
public final class Lambdas {
    private Lambdas() {
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return new ComposableLambda(key, true, block);
    }
}
