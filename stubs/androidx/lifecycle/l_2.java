// Stand-in for an androidx.lifecycle class recreated after a configuration change.
package androidx.lifecycle;

public final class l_2 {
    public l_2() {
    }
}
