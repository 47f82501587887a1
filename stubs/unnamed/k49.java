// Stands in for Kotlin's ResultKt (throwOnFailure) under an obfuscated name in decompiled copies.
package unnamed;

public final class k49 {
    private k49() {
    }

    /** Throws the exception of a failed result. */
    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The boxed failure that invokeSuspend receives for [exception]. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
