// Stand-in for Compose ui's graphics Path.
package c1;

public class j_2 {
}
