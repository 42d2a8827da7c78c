// Stand-in for Compose runtime's SaverScope.
package s0;

public interface b_2 {
}
