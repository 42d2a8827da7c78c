// Stand-in for Compose foundation's scroll delta event.
package gestures;

public class ScrollDeltaEvent {
    public float delta;
    /** reverseDirection. */
    public boolean reverseDirection;
}
