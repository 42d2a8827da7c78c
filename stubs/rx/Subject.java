// Stand-in for a watched subject of the snapshot observer.
package rx;

public interface Subject {
}
