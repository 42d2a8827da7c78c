// Stand-in for a Compose foundation pending request holding a deferred result.
package u;

public class e_2 {
    public Deferred b;

    /** A deferred result. */
    public interface Deferred {
        /** complete. */
        void R(Object value);
    }
}
