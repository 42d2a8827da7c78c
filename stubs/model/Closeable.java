// Stand-in for a library marker interface.
package model;

public interface Closeable {
}
