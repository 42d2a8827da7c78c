/*
 * Runs one of seven coroutine bodies inside a single suspend lambda class, selected by kind. The
 * bodies cover kinds 0 to 5 plus a final branch for every other value, and all of them share
 * target and label. invoke asks create for a fresh instance with the same kind and target, then
 * drives it through invokeSuspend. invokeSuspend is a resumable state machine: label 0 is the
 * first entry, label is set before each suspending call, and COROUTINE_SUSPENDED is returned while
 * waiting. A later resume enters with the stored label and rethrows any failure through
 * throwOnFailure. Kind 0 loads a proxy batch on Dispatchers.IO and publishes either a
 * ProxyLoadSuccess or an ErrorState to the view model's state flow.
 */
package app.proxy

import app.core.AnimatedValueNode

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import app.data.ProxyBatch
import app.data.ProxyFetchLambda

import app.actions.MutableIntState

import app.core.Preconditions

import app.lazy.ScrollPosition

import coroutines.Launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

import lang.Results

import app.foundation.InteractionCollectingNode
import app.foundation.SuspendingNode

import gestures.EventChannelNode
import gestures.ScrollScope

import input.SuspendingPointerInputNode

import tree.TreeNode

/**
 * Suspend lambda shared by several coroutine bodies; [kind] selects which one runs.
 */
class ProxyLoadContinuation : lang.SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke, create and invokeSuspend: 0 view model load, 1 interaction
     * collection, 2 node await, 3 channel receive, 4 pointer input, 5 scroll, any other value the
     * spring animation.
     */
    @JvmField
    val kind: Int

    /**
     * The object the chosen body acts on, cast to the type that matches kind.
     */
    @JvmField
    val target: Any?

    @JvmField
    var label: Int = 0

    /**
     * For kind 5, label holds the target item index rather than a resume step; kind 5 never
     * suspends, so no step counter is needed.
     */
    constructor(state: ScrollPosition?, index: Int, completion: Continuation<*>?) : super(2, completion) {
        kind = 5
        target = state
        label = index
    }

    /**
     * label starts at 0, so the first invokeSuspend call takes the initial-entry path.
     */
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 5 always returns Unit because its body finishes without suspending; the other kinds
     * return invokeSuspend's result, which may be COROUTINE_SUSPENDED.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (kind) {
            5 -> {
                val scope = value as ScrollScope?
                val lambda = create(completion as Continuation<*>?, scope) as ProxyLoadContinuation
                val unit = Unit
                lambda.invokeSuspend(unit)
                return unit
            }
            else -> {
                val scope = value as CoroutineScope?
                return (create(completion as Continuation<*>?, scope) as ProxyLoadContinuation).invokeSuspend(Unit)
            }
        }
    }

    /**
     * The value argument is not stored: each copy keeps only kind and target, plus the index for
     * kind 5, and gets a fresh label. Any kind outside 0 to 5 becomes kind 6.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        when (kind) {
            0 -> return ProxyLoadContinuation(target as ProxyViewModel?, completion, 0)
            1 -> return ProxyLoadContinuation(target as InteractionCollectingNode?, completion, 1)
            2 -> return ProxyLoadContinuation(target as SuspendingNode?, completion, 2)
            3 -> return ProxyLoadContinuation(target as EventChannelNode?, completion, 3)
            4 -> return ProxyLoadContinuation(target as SuspendingPointerInputNode?, completion, 4)
            5 -> return ProxyLoadContinuation(target as ScrollPosition?, label, completion)
            else -> return ProxyLoadContinuation(target as AnimatedValueNode?, completion, 6)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val kind = this.kind
        var unit: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        val target = this.target
        when (kind) {
            0 -> {
                val viewModel = target as ProxyViewModel
                val uiState: MutableStateFlow<Any?> = viewModel.mutableUiState
                val label = this.label
                // Loads the proxy batch; any exception ends up as an error state.
                val error: Throwable = run<Throwable> {
                    // A nonzero label means a resume after withContext; any label other than 1 is
                    // rejected.
                    if (label != 0) {
                        if (label != 1) {
                            Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            // Rethrows a failure carried in the resumed result, and the catch
                            // turns it into the error value.
                            Results.throwOnFailure(value)
                        } catch (e: Exception) {
                            return@run e
                        }
                    } else {
                        Results.throwOnFailure(value)
                        try {
                            // label is set to 1 before the call so that, if it suspends, the
                            // resume lands in the label-1 branch with the fetched result as value.
                            this.label = 1
                            // The fetch runs on the IO dispatcher; a synchronous result continues
                            // straight to the success block below.
                            value = Launcher.withContext(Dispatchers.IO, ProxyFetchLambda(2, null), this)
                            if (value === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            return@run e
                        }
                    }
                    // Both the immediate and the resumed paths reach here with value holding the
                    // fetch result; a failed cast is also caught and reported as an error.
                    try {
                        val batch = value as ProxyBatch
                        viewModel.loading.value = true
                        uiState.value = ProxyLoadSuccess(batch)
                        return unit
                    } catch (e: Exception) {
                        return@run e
                    }
                }
                // Only Exception subclasses reach this point; an exception without a message falls
                // back to "Failed to load proxies".
                val message = error.message
                val failure = ErrorState(message ?: "Failed to load proxies")
                uiState.value = failure
                return unit
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(value)
                    } else {
                        Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Results.throwOnFailure(value)
                    // The three refs are shared with the collector so that it can keep values
                    // across emissions.
                    val first = Ref.ObjectRef<Any?>()
                    val second = Ref.ObjectRef<Any?>()
                    val third = Ref.ObjectRef<Any?>()
                    val source = target as InteractionCollectingNode
                    val interactions: coroutines.SharedFlowImpl = source.interactionSource.interactions
                    val collector = app.foundation.InteractionCollector(first, second, third, source, 0)
                    this.label = 1
                    // label is set to 1 first, so completion of collect resumes into the label-1
                    // branch.
                    coroutines.SharedFlowImpl.collect(interactions, collector, this)
                    unit = suspended
                }
                return unit
            }
            2 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(value)
                    } else {
                        Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Results.throwOnFailure(value)
                    val node = target as SuspendingNode
                    this.label = 1
                    // Returns COROUTINE_SUSPENDED only when await actually suspends, and Unit
                    // otherwise.
                    if (app.foundation.SuspendingNodes.await(node, null, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            3 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(value)
                    } else {
                        Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    Results.throwOnFailure(value)
                    val channel: Channel<*> = (target as EventChannelNode).channel
                    this.label = 1
                    // The channel is received from inside a child coroutineScope, and this branch
                    // returns that scope's result rather than Unit.
                    value = Launcher.coroutineScope(gestures.ChannelReceiveLambda(channel, null, 9), this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            4 -> {
                val node = target as SuspendingPointerInputNode
                val label = this.label
                if (label != 0) {
                    // Labels 1 and 2 are both accepted on resume; this branch itself only sets 2.
                    if (label != 1 && label != 2) {
                        Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    } else {
                        Results.throwOnFailure(value)
                    }
                } else {
                    Results.throwOnFailure(value)
                    // The handler is invoked with the node as its receiver and this continuation,
                    // and its suspension is passed straight through.
                    val handler: PointerInputEventHandler = node.pointerInputEventHandler
                    this.label = 2
                    if (handler.invoke(node, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            5 -> {
                Results.throwOnFailure(value)
                val listState = target as ScrollPosition
                val index = this.label
                val position: app.lazy.LazyListScrollPosition = listState.scrollPosition
                // The item animator is reset only when the list is not already at the target with
                // offset 0: at index 3 with offset 0 a target of 3 leaves it alone, while a target
                // of 5 resets it.
                if ((position.indexState as MutableIntState).getIntValue() != index || (position.scrollOffsetState as MutableIntState).getIntValue() != 0) {
                    val scrollNode: app.lazylayout.LazyLayoutItemAnimator = listState.itemAnimator
                    scrollNode.reset()
                    scrollNode.b = null
                }
                // The position is requested at the target index with offset 0, and the key hint is
                // cleared so the request is not re-resolved by key.
                position.requestPosition(index, 0)
                position.lastKnownFirstItemKey = null
                val remeasurement: TreeNode? = listState.remeasurement
                // A remeasure is forced only when remeasurement is set; otherwise the new position
                // waits for the next layout pass.
                if (remeasurement != null) {
                    remeasurement.forceRemeasure()
                }
                return unit
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(value)
                    } else {
                        Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Results.throwOnFailure(value)
                    // Animates the node's animatable to 0 with the given spring spec, suspending
                    // until the animation ends.
                    val animatable = (target as AnimatedValueNode).animatable as animation.Animatable
                    val start: Float = 0.0f
                    val spec: animation.SpringSpec = animation.AnimationHelpers.spring(0.0f, 400.0f, 0.5f, 1)
                    this.label = 1
                    if (animation.AnimationHelpers.animateTo(animatable, start, spec, animation.AnimateToBlock(19), this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}
