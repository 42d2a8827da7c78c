// Stand-in for Compose runtime's snapshotFlow subscription (key and channel).
package f0;

import kotlinx.coroutines.channels.SendChannel;

public final class b1_2 {
    public final Object key;
    public final SendChannel<?> channel;

    public b1_2(Object key, SendChannel<?> channel) {
        this.key = key;
        this.channel = channel;
    }
}
