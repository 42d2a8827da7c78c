/*
 * Copies a proxy link and reports the outcome in a snackbar. It is exposed as a two-argument
 * function whose second argument is the caller's continuation. invoke ignores the scope, wraps
 * copy in a suspend block and starts that block on the continuation, so it returns either
 * COROUTINE_SUSPENDED or the finished result.
 */
package app.actions

import app.data.ProxyEntry
import app.ui.SnackbarHostState
import app.ui.platform.Clipboard
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Copies a proxy's link to the clipboard and says so in the snackbar; launched with (scope, continuation). */
class SuspendAction(
    private val clipboard: Clipboard,
    private val proxy: ProxyEntry,
    private val snackbar: SnackbarHostState,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { copy() }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun copy() {
        try {
            clipboard.setText(proxy.link)
            snackbar.showSnackbar("Proxy link copied")
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine ends, instead of showing the failure
            // message.
            throw e
        } catch (e: Exception) {
            snackbar.showSnackbar("Couldn't copy the proxy link")
        }
    }
}
