// Stand-in for the Kotlin runtime's suspend-lambda base (kotlin.coroutines.jvm.internal.SuspendLambda).
package lang

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A suspend lambda of [arity] parameters that resumes [completion] when its body ends. [create] makes a
 * fresh copy bound to a completion; [invokeSuspend] runs the body from its current step with the last result.
 */
abstract class SuspendLambda(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<*>?,
) : Continuation<Any?> {
    abstract fun create(completion: Continuation<*>?, value: Any?): Continuation<*>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    /** Runs the body with the result (a failure as its failure value); unless it suspends again, hands its outcome on. */
    override fun resumeWith(result: Result<Any?>) {
        val error = result.exceptionOrNull()
        val raw: Any? = if (error != null) lang.Results.createFailure(error) else result.getOrNull()
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) {
                return
            }
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        @Suppress("UNCHECKED_CAST")
        (completion as Continuation<Any?>).resumeWith(outcome)
    }
}
