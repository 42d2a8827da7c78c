// Stand-in for Jetpack Compose's MutableState.
package runtime

import app.actions.Composer

/** A state that can be written; a read inside a composition pass subscribes the pass, a write of an equal value changes nothing. */
class MutableValue(initial: Any?) : ValueHolder {
    override var value: Any? = initial
        get() {
            Composer.onRead(this)
            return field
        }
        set(newValue) {
            if (field == newValue) return
            field = newValue
            Composer.onWrite(this)
        }
}
