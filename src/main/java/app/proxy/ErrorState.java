/*
 * Immutable ProxyState for a failed load, carrying the message shown by the screen. Equality,
 * hashing and toString use only message, which must be non-null because equals and hashCode
 * dereference it.
 */
package app.proxy;

public final class ErrorState implements ProxyState {
    public final String message;
    public ErrorState(String s) { this.message = s; }
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorState)) return false;
        ErrorState other = (ErrorState) o;
        return this.message.equals(other.message);
    }
    @Override
    public final int hashCode() { return this.message.hashCode(); }
    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
