// Stand-in for Compose animation's Animatable (declaration only).
package l;

public class j_2 {
}
