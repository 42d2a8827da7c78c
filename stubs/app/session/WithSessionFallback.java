// Stand-in for the error-reporting SDK's callback run when a scope has no session.
package app.session;

public interface WithSessionFallback {
    void logMissingSession();
}
