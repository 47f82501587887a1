// Stands in for Kotlin's CoroutineSingletons, reached by its simple name from decompiled copies.
package unnamed;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
