// Stand-in for a Compose foundation pending request holding a deferred result.
package app.foundation;

public class PendingRequest {
    public Deferred deferred;

    /** A deferred result. */
    public interface Deferred {
        /** complete. */
        void complete(Object value);
    }
}
