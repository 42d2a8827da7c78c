// Stand-in for Compose ui's SemanticsPropertyReceiver.
package app.telemetry;

public interface SemanticsPropertyReceiver {
}
