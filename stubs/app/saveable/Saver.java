// Stand-in for Compose runtime's Saver.
package app.saveable;

public interface Saver {
    Object save(SaverScope scope, Object value);

    Object restore(Object value);
}
