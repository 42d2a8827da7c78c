// Stand-in for a Compose foundation interaction collector (declaration only).
package n;

import kotlin.jvm.internal.Ref;

public class b0_2 {
    public b0_2(Ref.ObjectRef first, Ref.ObjectRef second, Ref.ObjectRef third, c0_2 source, int kind) {
    }
}
