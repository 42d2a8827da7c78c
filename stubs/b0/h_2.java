// Stand-in for a Compose foundation suspend lambda over a channel.
package b0;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.Channel;

public final class h_2 implements Function2 {
    public final Channel channel;
    public final int kind;

    public h_2(Channel channel, Object completion, int kind) {
        this.channel = channel;
        this.kind = kind;
    }

    /** Receives the channel's next element, suspending until one is sent. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return channel.receive((Continuation) continuation);
    }
}
