// Stands in for the Kotlin runtime's Result.throwOnFailure under the invented name the decompiled coroutine bodies call.
package unnamed;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
