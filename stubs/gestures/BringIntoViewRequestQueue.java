// Stand-in for Compose foundation's bring-into-view request owner.
package gestures;

public class BringIntoViewRequestQueue {
    public final Requests requests = new Requests();

    /** The pending requests. */
    public static class Requests {
        /** remove. */
        public void remove(BringIntoViewRequest request) {
        }
    }
}
