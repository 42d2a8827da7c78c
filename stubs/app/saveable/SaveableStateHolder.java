// Stand-in for Compose runtime's SaveableStateHolder.
package app.saveable;

public interface SaveableStateHolder {
}
