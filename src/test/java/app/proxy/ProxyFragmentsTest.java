/*
 * Plain JUnit tests for ProxyLinkAction, which reads frames and closes a connection with codes
 * that depend on how reading ended, and for ProxyLoadContinuation, built with different targets
 * and arguments to scroll a list, settle an animation, collect interactions, await a node, receive
 * from a channel or run a pointer handler. Source feeds byte streams and records whether it was
 * closed. Done is a continuation that keeps its result, so suspending calls are driven by hand.
 * invoke returns SUSPENDED when it suspends, and the final value or failure lands in Done.result
 * once something resumes it.
 */
package app.proxy;

import static org.junit.Assert.*;

import app.actions.MutableIntState;
import app.lazy.ScrollPosition;
import http.ProxyConnection;
import http.ProxyFrameReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import org.junit.Test;

public class ProxyFragmentsTest {
    /**
     * Each int is narrowed to a byte; close only sets the flag, so the test can check that the
     * reader closed its source.
     */
    static final class Source extends ByteArrayInputStream {
        boolean closed;
        Source(int... bytes) {
            super(new byte[bytes.length]);
            for (int i = 0; i < bytes.length; i++) buf[i] = (byte) bytes[i];
        }
        @Override public void close() { closed = true; }
    }

    /**
     * Keeps the last result passed to resumeWith. The context lets a test pass a Job whose
     * cancellation reaches the running coroutine.
     */
    static final class Done implements Continuation<Object> {
        final CoroutineContext context;
        Object result;
        Done(CoroutineContext context) { this.context = context; }
        @Override public CoroutineContext getContext() { return context; }
        @Override public void resumeWith(Object result) { this.result = result; }
    }

    static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    static Done empty() { return new Done(EmptyCoroutineContext.INSTANCE); }

    @Test
    public void readerLoopClosesConnectionByHowItEnded() {
        // A well-formed stream ends the loop normally: codes 1 and 9, no cause, and the source is
        // closed.
        Source frames = new Source(0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 2, 6, 1, 0, 0, 0, 0, 7, 7);
        ProxyConnection ok = new ProxyConnection();
        assertSame(Unit.INSTANCE, new ProxyLinkAction(ok, new ProxyFrameReader(frames)).invoke());
        assertArrayEquals(new int[] {1, 9}, new int[] {ok.connectionCode, ok.streamCode});
        assertNull(ok.cause);
        assertTrue(frames.closed);

        // An empty stream gives codes 2 and 2 with a cause naming the missing preface, and the
        // source is still closed.
        Source empty = new Source();
        ProxyConnection io = new ProxyConnection();
        assertSame(Unit.INSTANCE, new ProxyLinkAction(io, new ProxyFrameReader(empty)).invoke());
        assertArrayEquals(new int[] {2, 2}, new int[] {io.connectionCode, io.streamCode});
        assertEquals("Required SETTINGS preface not received", io.cause.getMessage());
        assertTrue(empty.closed);

        // Any other exception is rethrown unchanged after codes 3 and 3 are recorded with no
        // cause.
        IllegalStateException boom = new IllegalStateException();
        ProxyConnection other = new ProxyConnection();
        InputStream failing = new InputStream() {
            @Override public int read() { throw boom; }
        };
        try {
            new ProxyLinkAction(other, new ProxyFrameReader(failing)).invoke();
            fail();
        } catch (IllegalStateException e) {
            assertSame(boom, e);
        }
        assertArrayEquals(new int[] {3, 3}, new int[] {other.connectionCode, other.streamCode});
        assertNull(other.cause);
    }

    @Test
    public void scrollToItemMovesPositionAndDropsPendingOnlyWhenMoving() {
        // The state already sits at index 3, so scrolling there leaves the pending animator value
        // in place.
        ScrollPosition state = new ScrollPosition(3, 0);
        app.lazy.LazyListScrollPosition position = state.scrollPosition;
        state.itemAnimator.b = "pending";
        new ProxyLoadContinuation(state, 3, null).invoke(null, null);
        assertEquals("pending", state.itemAnimator.b);

        // Moving to 7 sets index 7 with offset 0, drops the pending value and forgets the last
        // known first-item key.
        position.lastKnownFirstItemKey = "key";
        assertSame(Unit.INSTANCE, new ProxyLoadContinuation(state, 7, null).invoke(null, null));
        assertEquals(7, ((MutableIntState) position.indexState).getIntValue());
        assertEquals(0, ((MutableIntState) position.scrollOffsetState).getIntValue());
        assertNull(state.itemAnimator.b);
        assertNull(position.lastKnownFirstItemKey);
    }

    @Test
    public void springAnimationEndsAtZero() {
        app.core.AnimatedValueNode node = new app.core.AnimatedValueNode();
        // With no continuation the call runs to completion and returns Unit, leaving the value at
        // exactly 0 from its start of 120.
        animation.Animatable value = new animation.Animatable(120f);
        node.animatable = value;
        assertSame(Unit.INSTANCE, new ProxyLoadContinuation(node, null, 6).invoke(null, null));
        assertEquals(0f, value.value, 0f);
    }

    @Test
    public void interactionCollectRunsOverTheFlowUntilCancelled() {
        app.foundation.InteractionCollectingNode node = new app.foundation.InteractionCollectingNode();
        node.interactionSource.interactions = new coroutines.SharedFlowImpl();
        // Done's context is the Job, so cancelling the Job stops collection. An emit after
        // suspension reaches node.last at once, and no result arrives until the cancel, which ends
        // with a CancellationException.
        CompletableJob job = JobKt.Job(null);
        Done done = new Done(job);
        assertSame(SUSPENDED, new ProxyLoadContinuation(node, null, 1).invoke(null, done));
        node.interactionSource.interactions.flow.tryEmit("press");
        assertEquals("press", node.last);
        assertNull(done.result);
        job.cancel((java.util.concurrent.CancellationException) null);
        assertThrows(java.util.concurrent.CancellationException.class, () -> ResultKt.throwOnFailure(done.result));
    }

    @Test
    public void nodeCallSuspendsThenEndsWithUnitOrItsFailure() {
        app.foundation.SuspendingNode node = new app.foundation.SuspendingNode();
        Done done = empty();
        // The call suspends until node.waiting is resumed. The resumed value is ignored and
        // completion gets Unit, while a failure passed to waiting comes out as the same exception.
        // The same Done is reused.
        assertSame(SUSPENDED, new ProxyLoadContinuation(node, null, 2).invoke(null, done));
        node.waiting.resumeWith("ignored");
        assertSame(Unit.INSTANCE, done.result);

        new ProxyLoadContinuation(node, null, 2).invoke(null, done);
        IllegalStateException boom = new IllegalStateException();
        node.waiting.resumeWith(ResultKt.createFailure(boom));
        assertSame(boom, assertThrows(IllegalStateException.class, () -> ResultKt.throwOnFailure(done.result)));
    }

    @Test
    public void channelScopeGivesTheReceivedElement() {
        // With capacity 1 the first send buffers without suspending, so the next call returns "a"
        // directly. With the buffer empty the call suspends, and the later send resumes it with
        // "b".
        Channel<Object> channel = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
        gestures.EventChannelNode node = new gestures.EventChannelNode();
        node.channel = channel;
        channel.send("a", empty());
        assertEquals("a", new ProxyLoadContinuation(node, null, 3).invoke(null, empty()));
        Done done = empty();
        assertSame(SUSPENDED, new ProxyLoadContinuation(node, null, 3).invoke(null, done));
        channel.send("b", empty());
        assertEquals("b", done.result);
    }

    @Test
    public void pointerHandlerRunsOnTheNodeAndResumesToUnit() {
        input.SuspendingPointerInputNode node = new input.SuspendingPointerInputNode();
        Object[] call = new Object[2];
        // The stub records its scope and continuation and suspends. The node itself is the scope,
        // and resuming the handler's continuation with any value completes the call with Unit.
        node.pointerInputEventHandler = (scope, k) -> { call[0] = scope; call[1] = k; return SUSPENDED; };
        Done done = empty();
        assertSame(SUSPENDED, new ProxyLoadContinuation(node, null, 4).invoke(null, done));
        assertSame(node, call[0]);
        ((Continuation) call[1]).resumeWith("ignored");
        assertSame(Unit.INSTANCE, done.result);
    }
}
