// Stand-in for the Kotlin runtime's Result helpers that Kotlin callers cannot reach (kotlin.ResultKt, internal).
package lang;

import kotlin.ResultKt;

public final class Results {
    private Results() {}

    /** Throws the exception a failed result holds; does nothing for a value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The failure value that holds the exception. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
