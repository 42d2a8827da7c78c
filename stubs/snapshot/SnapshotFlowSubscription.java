// Stand-in for Compose runtime's snapshotFlow subscription (key and channel).
package snapshot;

import kotlinx.coroutines.channels.SendChannel;

public final class SnapshotFlowSubscription {
    public final Object key;
    public final SendChannel<?> channel;

    public SnapshotFlowSubscription(Object key, SendChannel<?> channel) {
        this.key = key;
        this.channel = channel;
    }
}
