// Stand-in for Compose runtime's Recomposer.State.
package f0;

public enum b2_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
