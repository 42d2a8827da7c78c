// Stand-in for Compose foundation's ScrollingLogic.
package gestures;

public class ScrollingLogic {
    public Orientation orientation = Orientation.Vertical;
}
