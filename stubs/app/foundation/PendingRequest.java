// Stand-in for a Compose foundation pending request holding a deferred result.
package app.foundation;

public class PendingRequest {
    public Deferred b;

    /** A deferred result. */
    public interface Deferred {
        /** complete. */
        void complete(Object value);
    }
}
