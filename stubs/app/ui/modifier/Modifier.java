// Stand-in for Compose ui's Modifier: an ordered chain of elements.
package app.ui.modifier;

public interface Modifier {
    /** This modifier followed by other. */
    default Modifier then(Modifier other) {
        return other == EmptyModifier.INSTANCE ? this : new CombinedModifier(this, other);
    }
}
