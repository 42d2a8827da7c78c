// Stand-in for a Compose foundation node that reads a channel (declaration only).
package o;

import kotlinx.coroutines.channels.Channel;

public class r0_2 {
    public Channel g;
}
