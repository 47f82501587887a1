// Stand-in for an obfuscated member of the Kotlin standard library (kotlin.coroutines.g, not in the served
// kotlin-stdlib): written from its caller, which passes g.a as the empty coroutine context.
package kotlin.coroutines;

public final class g {
    public static final EmptyCoroutineContext a = EmptyCoroutineContext.INSTANCE;

    private g() {
    }
}
