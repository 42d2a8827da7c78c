// Stand-in for a Compose foundation node (declaration only).
package n;

public class h0_2 {
}
