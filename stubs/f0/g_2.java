// Stand-in for Compose runtime's cancellable handle.
package f0;

public interface g_2 {
    void cancel();
}
