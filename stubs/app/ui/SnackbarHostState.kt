// Stand-in for Material 3's SnackbarHostState: the message the snackbar host shows.
package app.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import runtime.MutableValue

class SnackbarHostState {
    /** The message shown now, or null. */
    @JvmField
    val currentMessage = MutableValue(null)

    private val mutex = Mutex()

    /** Shows message for a short time (4 s), then dismisses it; a later message waits its turn. */
    suspend fun showSnackbar(message: String) = mutex.withLock {
        currentMessage.value = message
        try {
            delay(4000)
        } finally {
            currentMessage.value = null
        }
    }
}
