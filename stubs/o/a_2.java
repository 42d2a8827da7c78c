// Stand-in for Compose foundation's bring-into-view request owner.
package o;

public class a_2 {
    public final Requests a = new Requests();

    /** The pending requests. */
    public static class Requests {
        /** remove. */
        public void j(f_2 request) {
        }
    }
}
