// Stand-in for Compose animation's spring defaults table.
package model;

public final class Defaults2 {
    public static int[] mapping = new int[0];
}
