// Stand-in for the error-reporting SDK's log levels.
package app.session;

public enum LogLevel {
    DEBUG, INFO, WARNING, ERROR, FATAL
}
