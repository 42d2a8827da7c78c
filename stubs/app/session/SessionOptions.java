// Stand-in for the error-reporting SDK's options: the logger it writes to.
package app.session;

public class SessionOptions {
    public SessionLogger logger = (level, message, args) -> { };
}
