// Stand-in for Kotlin's ResultKt: b is throwOnFailure, handed on to kotlin-stdlib.
package q7;

public final class h3_2 {
    private h3_2() {
    }

    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
