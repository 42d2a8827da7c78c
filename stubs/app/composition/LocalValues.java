// Stand-in for Jetpack Compose's PersistentCompositionLocalMap: the locals in force at a node.
package app.composition;

public final class LocalValues {
}
