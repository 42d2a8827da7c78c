// Stand-in for a Compose foundation node helper (declaration only).
package u0;

import kotlin.coroutines.Continuation;

public final class l_2 {
    private l_2() {}

    public static Object a(n.h0_2 node, Object value, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
