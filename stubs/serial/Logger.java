// Stand-in for the error-reporting SDK's ILogger.
package serial;

public interface Logger {
    void log(Level level, String message, Object... args);

    void log(Level level, String message, Throwable throwable);

    void log(Level level, Throwable throwable, String message, Object... args);

    boolean isEnabled(Level level);
}
