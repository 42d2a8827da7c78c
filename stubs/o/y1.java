// Stand-in for Compose foundation's pending scroll accumulator.
package o;

public class y1 {
    public float e;
}
