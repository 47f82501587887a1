// Stands in for Kotlin's ResultKt (throwOnFailure), reached by its simple name from decompiled copies.
package unnamed;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
