// Stand-in for Material 3's SnackbarHostState: the message the snackbar host shows.
package app.ui

import runtime.MutableValue

class SnackbarHostState {
    /** The message shown now, or null. */
    @JvmField
    val currentMessage = MutableValue(null)

    suspend fun showSnackbar(message: String) {
        currentMessage.value = message
    }
}
