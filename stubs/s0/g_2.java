// Stand-in for Compose runtime's SaveableStateRegistry.
package s0;

public interface g_2 {
}
