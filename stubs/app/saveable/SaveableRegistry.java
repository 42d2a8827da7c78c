// Stand-in for Compose's SaveableStateHolder implementation.
package app.saveable;

public final class SaveableRegistry {
    public final java.util.Map<Object, Object> savedStates;

    public SaveableRegistry(java.util.Map<Object, Object> savedStates) {
        this.savedStates = savedStates;
    }
}
