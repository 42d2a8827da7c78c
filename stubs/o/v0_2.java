// Stand-in for Compose foundation's Orientation.
package o;

public enum v0_2 {
    Vertical, Horizontal
}
