// Stand-in for Compose runtime's cancellable handle.
package runtime;

public interface CancellableHandle {
    void cancel();
}
