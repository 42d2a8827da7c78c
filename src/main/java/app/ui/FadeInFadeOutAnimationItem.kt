/*
 * Holds a snackbar key, widened to Any?, together with its transition lambda; equals, hashCode and
 * toString all use both fields, so two items with equal keys and equal transitions compare equal.
 */
package app.ui

class FadeInFadeOutAnimationItem(
    key: SnackbarData?,
    val transition: app.composition.ComposableLambda
) {
    val key: Any? = key

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is FadeInFadeOutAnimationItem) &&
            this.key == other.key &&
            this.transition == other.transition
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + transition.hashCode()
        return result
    }

    override fun toString(): String {
        return "FadeInFadeOutAnimationItem(key=$key, transition=$transition)"
    }
}
