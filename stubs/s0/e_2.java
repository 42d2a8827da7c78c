// Stand-in for Compose runtime's SaveableStateHolder.
package s0;

public interface e_2 {
}
