// Stand-in for a Compose foundation suspend lambda over a channel.
package gestures;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.Channel;

public final class ChannelReceiveLambda implements Function2 {
    public final Channel channel;
    public final int kind;

    public ChannelReceiveLambda(Channel channel, Object completion, int kind) {
        this.channel = channel;
        this.kind = kind;
    }

    /** Receives the channel's next element, suspending until one is sent. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return channel.receive((Continuation) continuation);
    }
}
