// Stand-in for the error-reporting SDK's logger interface.
package app.session;

public interface SessionLogger {
    void log(LogLevel level, String message, Object... args);
}
