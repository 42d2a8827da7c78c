// Stand-in for a Compose foundation node that reads a channel (declaration only).
package gestures;

import kotlinx.coroutines.channels.Channel;

public class EventChannelNode {
    public Channel channel;
}
