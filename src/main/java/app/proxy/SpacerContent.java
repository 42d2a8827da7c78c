/*
 * Lazy-list item content that emits an 8-unit-tall spacer, taking the item scope, the Composer and
 * an Integer of change flags.
 */
package app.proxy;

import app.actions.Composer;
import app.lazy.ItemScope;
import app.ui.layout.Sizing;
import app.ui.modifier.EmptyModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SpacerContent implements Function3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemScope itemScope = (ItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Fails with NullPointerException on a null scope before anything is composed; the scope
        // is otherwise unused.
        itemScope.getClass();
        // The mask here is 17, not 3. The second argument is false only when flags & 17 equals 16,
        // e.g. 16 or 20.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Sizing.spacer(composer, Sizing.height(EmptyModifier.INSTANCE, 8));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
