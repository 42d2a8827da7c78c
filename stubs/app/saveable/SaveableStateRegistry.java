// Stand-in for Compose runtime's SaveableStateRegistry.
package app.saveable;

public interface SaveableStateRegistry {
}
