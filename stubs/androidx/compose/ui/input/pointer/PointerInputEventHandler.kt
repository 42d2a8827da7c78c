// Stand-in for Compose UI's PointerInputEventHandler (declaration only).
package androidx.compose.ui.input.pointer

import kotlin.coroutines.Continuation

fun interface PointerInputEventHandler {
    /** Handles pointer input in the scope; the continuation is passed explicitly. */
    fun invoke(scope: Any?, continuation: Continuation<*>): Any?
}
