// Stand-in for a Compose foundation owner of a closeable session.
package app.foundation;

public class SessionOwner {
    public Session session;

    /** A session. */
    public interface Session {
        /** close. */
        void close();
    }
}
