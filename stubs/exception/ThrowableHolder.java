// Stand-in for the error-reporting SDK's ExceptionMechanismException.
package exception;

import protocol.Mechanism;

/**
 * Holds the mechanism, throwable and thread exactly as given.
 */
public class ThrowableHolder extends RuntimeException {
    public final Mechanism mechanism;
    public final Throwable throwable;
    public final Thread thread;

    public ThrowableHolder(Mechanism mechanism, Throwable throwable, Thread thread) {
        this.mechanism = mechanism;
        this.throwable = throwable;
        this.thread = thread;
    }
}
