// Stand-in for androidx.lifecycle.LifecycleOwner (lifecycle-runtime is not on the class path).
package androidx.lifecycle;

/** Something with an Android lifecycle (an activity). */
public interface LifecycleOwner {
}
