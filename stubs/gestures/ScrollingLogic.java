// Stand-in for Compose foundation's ScrollingLogic.
package gestures;

import gestures.Orientation;

public class ScrollingLogic {
    public Orientation orientation = Orientation.Vertical;
}
