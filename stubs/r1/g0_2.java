// Stand-in for Compose ui's MeasureResult.
package r1;

public interface g0_2 {
}
