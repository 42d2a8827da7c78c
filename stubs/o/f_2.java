// Stand-in for Compose foundation's bring-into-view request.
package o;

public class f_2 {
}
