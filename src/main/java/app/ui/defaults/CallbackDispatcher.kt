/*
 * Routes calls from several callback interfaces to handlers chosen by an integer selector, passing
 * the stored target along with each call. accept, get and apply switch on the selector.
 * onApplyWindowInsets, removeObserver and logMissingSession ignore the selector and use the target
 * directly. Each branch casts the target to the type it needs, so the selector and target given to
 * a constructor must agree.
 */
package app.ui.defaults

import android.view.View
import app.core.OnInsetsListener
import app.core.WindowInsetsSnapshot
import android.graphics.Insets
import app.insets.InsetsCallback
import app.insets.InsetsDispatcher
import app.runtime.OptionsHolder
import app.session.LogLevel
import app.session.SessionOptions
import app.session.SessionRecord
import app.session.SessionScope
import app.session.WithSessionFallback
import app.snapshot.SnapshotObservers
import app.util.IterableSizes
import com.adivery.sdk.AdiveryCallback
import com.adivery.sdk.AdNetworkAdapter
import com.adivery.sdk.K
import com.adivery.sdk.PendingAdResultConsumer
import com.adivery.sdk.Supplier
import com.adivery.sdk.Consumer
import com.adivery.sdk.e2_2
import com.adivery.sdk.k_2
import com.adivery.sdk.Function
import com.adivery.sdk.l_2
import com.adivery.sdk.n2_2
import com.adivery.sdk.networks.adivery.AdiveryAdapter
import com.adivery.sdk.r0_2
import com.adivery.sdk.u1_2
import java.util.ArrayList

// One class for several callbacks; the selector picks which one an instance stands for.
class CallbackDispatcher : OnInsetsListener, Consumer, Function, Supplier, WithSessionFallback {

    val selector: Int
    val target: Any?

    constructor(session: OptionsHolder, record: SessionRecord, scope: SessionScope) {
        this.selector = 16
        // The session becomes the target that logMissingSession casts back to OptionsHolder.
        this.target = session
    }

    constructor(selector: Int, target: Any?) {
        this.selector = selector
        this.target = target
    }

    override fun accept(o: Any?) {
        // Unlisted selectors, including 0, 1, 3, 7 and 8, reach the last branch. A target of
        // another type makes the as-cast throw ClassCastException.
        when (selector) {
            2 -> AdNetworkAdapter.b.b(target as com.adivery.sdk.r1_2, o)
            4 -> PendingAdResultConsumer.a(target as com.adivery.sdk.PendingAdResult, o)
            5 -> k_2.b.b(target as n2_2, o)
            6 -> l_2.a.n(target as n2_2, o)
            9 -> AdiveryAdapter.b.a(target as e2_2, o)
            10 -> AdiveryAdapter.c.c(target as com.adivery.sdk.networks.adivery.m_2, o)
            11 -> AdiveryAdapter.d.c(target as com.adivery.sdk.networks.adivery.m_2, o)
            12 -> AdiveryAdapter.e.a(target as com.adivery.sdk.networks.adivery.m_2, o)
            else -> AdiveryAdapter.f.c(target as com.adivery.sdk.networks.adivery.m_2, o)
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsSnapshot): WindowInsetsSnapshot {
        val dispatcher = target as InsetsDispatcher

        val viewPadding = dispatcher.callbacks
        val actualInsets = insets.impl
        // Insets.max takes the larger value on each side. For example, (0,24,0,0) and (0,0,0,48)
        // give (0,24,0,48). The same merge is done below with visibility ignored.
        val newInsets = Insets.max(actualInsets.getInsets(519), actualInsets.getInsets(64))
        val newImeInsets = Insets.max(
            actualInsets.getInsetsIgnoringVisibility(519),
            actualInsets.getInsetsIgnoringVisibility(64)
        )
        // Callbacks run only when either merged value changed, so repeated identical insets cause
        // no dispatch. The dispatcher's copies are updated first, so callbacks read the new values
        // there too.
        if (newInsets != dispatcher.insets || newImeInsets != dispatcher.ignoringInsets) {
            dispatcher.insets = newInsets
            dispatcher.ignoringInsets = newImeInsets
            // Walks the callback list from the last element to the first, setting both values on
            // each callback before calling dispatch.
            for (i in viewPadding.indices.reversed()) {
                val callback = viewPadding[i] as InsetsCallback
                callback.insets = newInsets
                callback.ignoringInsets = newImeInsets
                callback.dispatch()
            }
        }

        // The incoming insets are returned unchanged, so nothing is consumed here.
        return insets
    }

    // Removes the first occurrence of the observer from the global observer list.
    fun removeObserver() {
        val observer = target as Function2<*, *, *>
        // The lock is held for the whole copy, so other code holding the lock cannot change the
        // list in between. The result replaces the list instead of editing it in place.
        synchronized(SnapshotObservers.lock) {
            val observers = SnapshotObservers.applyObservers as Iterable<*>
            val remaining = ArrayList<Any?>(IterableSizes.sizeHint(observers))
            var removed = false
            for (element in observers) {
                var keep = true
                // Matches by equals. Once removed is set, later equal entries are kept. If nothing
                // matches, the copy has the same contents as before.
                if (!removed && element == observer) {
                    removed = true
                    keep = false
                }
                if (keep) {
                    remaining.add(element)
                }
            }
            SnapshotObservers.applyObservers = remaining
        }
    }

    /**
     * Selector 7 builds from ad options; every other selector casts the target to r0_2.
     */
    override fun get(): Any? = when (selector) {
        7 -> AdiveryAdapter.a(target as com.adivery.sdk.AdParams.AdOptions)
        else -> r0_2.a(target as r0_2)
    }

    /**
     * The else branch also casts the argument to Throwable?, so any other non-null argument throws
     * ClassCastException there.
     */
    override fun apply(o: Any?): Any? = when (selector) {
        3 -> K.a(target as u1_2, o)
        8 -> AdiveryAdapter.a(target as com.adivery.sdk.networks.adivery.l_2, o)
        else -> com.adivery.sdk.networks.adivery.a_2.a_3.a(target as AdiveryCallback, o as Throwable?)
    }

    override fun logMissingSession() {
        // Requires the target to be an OptionsHolder whose options is a SessionOptions. The
        // message is logged at INFO with an empty argument array.
        val logger = ((target as OptionsHolder).options as SessionOptions).logger
        logger.log(LogLevel.INFO, "Session is null on scope.withSession", *arrayOfNulls<Any>(0))
    }
}
