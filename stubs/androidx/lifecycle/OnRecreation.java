// Stand-in for an androidx.lifecycle class recreated after a configuration change.
package androidx.lifecycle;

public final class OnRecreation {
    public OnRecreation() {
    }
}
