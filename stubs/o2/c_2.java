// Stand-in for Compose ui's Density.
package o2;

public interface c_2 {
}
