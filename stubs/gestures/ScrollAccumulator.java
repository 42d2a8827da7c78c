// Stand-in for Compose foundation's pending scroll accumulator.
package gestures;

public class ScrollAccumulator {
    public float pending;
}
