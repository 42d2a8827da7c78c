// Stand-in for a Compose foundation scroll scope (declaration only).
package o;

public class w0_2 {
}
