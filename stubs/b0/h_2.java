// Stand-in for a Compose foundation suspend lambda over a channel (declaration only).
package b0;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.Channel;

public final class h_2 implements Function2 {
    public final Channel channel;
    public final int kind;

    public h_2(Channel channel, Object completion, int kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
