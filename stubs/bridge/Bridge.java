// Stand-in for an activity-result bridge handler.
package bridge;

public interface Bridge {
}
