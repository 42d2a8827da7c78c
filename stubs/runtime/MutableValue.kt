// Stand-in for Jetpack Compose's MutableState.
package runtime

/** A state that can be written; a write of an equal value changes nothing. */
class MutableValue(initial: Any?) : ValueHolder {
    override var value: Any? = initial
        set(newValue) {
            if (field == newValue) return
            field = newValue
        }
}
