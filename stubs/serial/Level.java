// Stand-in for the error-reporting SDK's log level (log levels, lowest first).
package serial;

public enum Level {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL
}
