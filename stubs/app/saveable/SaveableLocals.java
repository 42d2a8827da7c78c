// Stand-in for Compose's LocalSaveableStateRegistry holder.
package app.saveable;

public final class SaveableLocals {
    public static Object registryLocal;
}
