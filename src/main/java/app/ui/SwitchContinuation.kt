/*
 * Implements a single Function1 whose invoke picks one of the branches 0 to 20, or a fallback,
 * from caseIndex. Each branch casts the captured first and second values, and often the argument,
 * to the types it needs, so caseIndex and the captured pair must be chosen together or a cast
 * fails. The branches cover inset updates, snapshot-flow subscription and invalidation, recording
 * composition writes, recomposer shutdown, effects that return a DisposableEffectResult, emitting
 * interactions, drawing outlines, key and rotary dispatch, scrolling, placement, session teardown,
 * saveable state and removing handler callbacks. The object itself keeps only its three immutable
 * values.
 */
package app.ui

import android.view.View

import com.adivery.sdk.AdShower
import com.adivery.sdk.AdNetworkAdapter

import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.SendChannel

// A single function object whose behaviour is picked by caseIndex; first and second are its captured values.
class SwitchContinuation(val caseIndex: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The captured base insets and the incoming insets are wrapped in ExcludeInsets,
                // and the result replaces the holder's state value.
                val holder = first as motion.DelegatingLayout
                val base = second as app.insets.ComposeInsets
                holder.valueState.value = app.insets.ExcludeInsets(base, argument as app.insets.ComposeInsets)
                Unit
            }
            // The argument is cast to AdShower and passed on with both captured values; whatever
            // that call returns is the result.
            1 -> AdNetworkAdapter.b.a(first as AdNetworkAdapter, second as AdNetworkAdapter.b, argument as AdShower)
            2 -> {
                val tracker = first as snapshot.SnapshotFlowTracker
                val scope = second as SendChannel<*>
                // Each call adds a new subscription that pairs the argument with the captured
                // channel.
                tracker.pendingSubscriptions.add(snapshot.SnapshotFlowSubscription(argument, scope))
                Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val set = first as Set<Any?>
                val tracker = second as snapshot.SnapshotFlowTracker
                // Only arguments in the captured set are processed; anything else returns Unit
                // with no effect.
                if (set.contains(argument)) {
                    val scopeMap = tracker.scopeMap
                    val invalidated = tracker.invalidated
                    val value = scopeMap.get(argument)
                    // A scope map entry is either a single channel or a MutableScatterSet of
                    // channels, and both paths add channels to the invalidated collection.
                    if (value != null) {
                        if (value is collections.MutableScatterSet) {
                            val elements = value.elements
                            val metadata = value.metadata
                            // The last metadata word is not scanned as a group, so groups run from
                            // 0 to size - 2.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                // Walk the packed metadata words; each byte below 0x80 marks an occupied slot.
                                while (true) {
                                    var slot = metadata[group]
                                    // -0x7f7f7f7f7f7f7f80L == 0x8080808080808080
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // For groups before lastIndex, (group - lastIndex).inv()
                                        // is non-negative and the shift gives 0, so 8 slots are
                                        // checked. At group == lastIndex, 0.inv() is -1, the shift
                                        // gives 1, so only 7 slots are checked and the loop ends.
                                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (slotIndex in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                // Slot slotIndex of a group maps to element index
                                                // group * 8 + slotIndex.
                                                invalidated.add(elements[(group shl 3) + slotIndex] as SendChannel<*>)
                                            }
                                            slot = slot shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            invalidated.add(value as SendChannel<*>)
                        }
                    }
                }
                Unit
            }
            4 -> {
                val composition = first as runtime.CompositionImpl
                val readSet = second as collections.MutableScatterSet?
                composition.recordWriteOf(argument)
                readSet?.add(argument)
                Unit
            }
            5 -> {
                val recomposer = first as runtime.Recomposer
                val cause = second as Throwable?
                val nextCause = argument as Throwable?
                synchronized(recomposer.stateLock) {
                    // A CancellationException is never attached as suppressed; any other second
                    // cause is added to the captured one. All of this runs under stateLock,
                    // together with setting the close cause and the ShutDown state.
                    if (cause != null && nextCause != null) {
                        val suppressed = if (nextCause is CancellationException) null else nextCause
                        if (suppressed != null) {
                            cause.addSuppressed(suppressed)
                        }
                    }
                    recomposer.closeCause = cause
                    recomposer.state.value = runtime.RecomposerState.ShutDown
                }
                Unit
            }
            6 -> {
                val registry = first as animation.InfiniteTransition
                val entry = second as animation.TransitionAnimationState
                // The entry is registered and a child refresh is flagged; the returned disposable
                // result carries the same registry and entry.
                registry.animations.add(entry)
                registry.refreshChildNeeded.value = true
                runtime.DisposableEffectResult(0, registry, entry)
            }
            7 -> {
                val source = first as app.foundation.MutableInteractionSource
                val interaction = second as p.j_2
                // The captured interaction is emitted without waiting and the argument is ignored;
                // the same holds for branch 12.
                source.tryEmit(interaction)
                Unit
            }
            8 -> {
                val outline = first as graphics.Path
                val brush = second as graphics.Brush
                val drawScope = argument as drawing.ContentDrawScope
                // The content is drawn first so the path brush paints on top of it; branch 9 does
                // the same using the outline's path.
                drawScope.drawContent()
                graphics.DrawHelpers.drawPath(drawScope, outline, brush, 0.0f, null, 60)
                Unit
            }
            9 -> {
                val outline = first as graphics.GenericOutline
                val brush = second as graphics.Brush
                val drawScope = argument as drawing.ContentDrawScope
                drawScope.drawContent()
                graphics.DrawHelpers.drawPath(drawScope, outline.path, brush, 0.0f, null, 60)
                Unit
            }
            10 -> {
                val event = first as input.KeyEvent
                val handled = second as kotlin.jvm.internal.Ref.BooleanRef
                val result = (argument as app.ui.node.KeyAndRotaryInputNode).onKeyEvent(event)
                // The flag is OR-ed, so once any call reports handled, every later call returns
                // false.
                handled.element = handled.element || result
                !handled.element
            }
            11 -> {
                val event = first as input.RotaryScrollEvent
                val handled = second as kotlin.jvm.internal.Ref.BooleanRef
                val result = (argument as app.ui.node.KeyAndRotaryInputNode).onRotaryScrollEvent(event)
                handled.element = handled.element || result
                !handled.element
            }
            12 -> {
                val source = first as app.foundation.MutableInteractionSource
                val interaction = second as p.h_2
                source.tryEmit(interaction)
                Unit
            }
            13 -> {
                val owner = first as gestures.BringIntoViewRequestQueue
                val request = second as gestures.BringIntoViewRequest
                // The argument is ignored; only the captured request is taken out of the queue.
                owner.requests.remove(request)
                Unit
            }
            14 -> {
                val dispatcher = first as gestures.ScrollDispatcher
                val state = second as gestures.ScrollingLogic
                val delta = argument as gestures.ScrollDeltaEvent
                // delta.reverseDirection reverses the sign of the dispatched value.
                val direction = if (delta.reverseDirection) -1.0f else 1.0f
                val offset = delta.delta
                dispatcher.dispatchScroll(
                    1,
                    graphics.Offsets.times(
                        if (state.orientation == gestures.Orientation.Horizontal) graphics.Offsets.alongAxis(1, offset) else graphics.Offsets.alongAxis(2, offset),
                        direction
                    )
                )
                Unit
            }
            15 -> {
                val accumulator = first as gestures.ScrollAccumulator
                val consumer = second as Function1<Any?, Any?>
                // e is cleared before the call, so anything consumer.invoke adds to e is kept for the
                // next call rather than overwritten.
                val pending = accumulator.pending
                accumulator.pending = 0.0f
                // Example: with pending at 12.5, the field is already 0 when the consumer receives
                // 12.5.
                consumer.invoke(pending)
                Unit
            }
            16 -> {
                val node = first as app.ui.layout.OffsetNode
                val placeable = second as measure.Placeable
                val placementScope = argument as measure.PlacementScope
                val rtlAware = node.rtlAware
                val x = node.x
                // node.rtlAware selects measure.PlacementScope.placeRelative over measure.PlacementScope.place; both get the same converted
                // coordinates.
                if (rtlAware) {
                    measure.PlacementScope.placeRelative(
                        placementScope,
                        placeable,
                        graphics.DrawHelpers.roundToPx(x, placementScope),
                        graphics.DrawHelpers.roundToPx(node.y, placementScope)
                    )
                } else {
                    measure.PlacementScope.place(
                        placementScope,
                        placeable,
                        graphics.DrawHelpers.roundToPx(x, placementScope),
                        graphics.DrawHelpers.roundToPx(node.y, placementScope)
                    )
                }
                Unit
            }
            17 -> {
                val holder = first as app.insets.WindowInsetsHolder
                val view = second as View
                val listener = holder.insetsListener
                // The listener is registered only for the first holder count; later calls just
                // increment accessors.
                if (holder.accessors == 0) {
                    // read but not used
                    app.insets.WindowInsetsAnimationCompat.a
                    // Setup runs only while the accessor count is 0: the listener is attached for
                    // insets, attach-state changes and animation callbacks. If the view is already
                    // attached, insets are requested again right away.
                    app.insets.ViewCompat.setOnApplyWindowInsetsListener(view, listener)
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    app.insets.WindowInsetsAnimationCompat.setCallback(view, listener)
                }
                // The counter goes up on every call, so setup is skipped from the second call on;
                // the returned result carries the holder and view.
                holder.accessors++
                runtime.DisposableEffectResult(1, holder, view)
            }
            18 -> {
                val owner = first as app.foundation.SessionOwner
                val pending = second as app.foundation.PendingRequest
                val result = Unit
                val session = owner.session
                // Any open session is closed and cleared, then any pending deferred is completed
                // with Unit and cleared, so a second call finds both null and does nothing.
                session?.close()
                owner.session = null
                val deferred = pending.deferred
                deferred?.complete(result)
                pending.deferred = null
                result
            }
            19 -> {
                val registry = first as app.lazylayout.LazySaveableStateHolder
                val value = second
                // The key is recorded as composed, and the returned disposable result keeps the
                // registry and the key.
                registry.previouslyComposedKeys.add(value)
                runtime.DisposableEffectResult(2, registry, value)
            }
            20 -> {
                val registry = first as app.saveable.SaveableStateRegistry
                val saver = second as app.saveable.SaveableStateHolder
                // The argument is the restored map; a new holder is built from it with the
                // captured registry and holder.
                app.lazylayout.LazySaveableStateHolder(registry, argument as Map<*, *>, saver)
            }
            else -> {
                val dispatcher = first as coroutines.HandlerContext
                val task = second as coroutines.ResumeTask
                // Every caseIndex outside 0 to 20, negatives included, ends here and removes the
                // captured task from the dispatcher's handler.
                dispatcher.handler.removeCallbacks(task)
                Unit
            }
        }
    }
}
