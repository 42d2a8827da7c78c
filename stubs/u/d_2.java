// Stand-in for a Compose foundation owner of a closeable session.
package u;

public class d_2 {
    public Session o;

    /** A session. */
    public interface Session {
        /** close. */
        void b();
    }
}
