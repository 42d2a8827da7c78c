// Stand-in for Jetpack Compose's produceState blocks: kind 2 collects a StateFlow into the produced
// state, kind 1 runs a producer block against the state it writes.
package app.actions

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import runtime.MutableValue

@Suppress("UNCHECKED_CAST")
class ProduceStateBlock(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /** Runs the block with [receiver]; [continuation] gets the result. */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run(receiver) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run(receiver: Any?) {
        when (kind) {
            1 -> {
                // first = producer, second = the state it writes.
                val producer = first as Function2<Any?, Any?, Any?>
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> producer.invoke(second, c) }
            }
            else -> {
                // first = context, second = flow; the receiver is the produced state.
                val context = first as CoroutineContext
                val flow = second as StateFlow<Any?>
                val state = receiver as MutableValue
                if (context == EmptyCoroutineContext) {
                    flow.collect { state.value = it }
                } else {
                    withContext(context) { flow.collect { state.value = it } }
                }
            }
        }
    }
}
