// Stands in for Kotlin's SuspendLambda (arity, create) under an obfuscated name in decompiled copies.
package unnamed

import kotlin.coroutines.Continuation

abstract class dna(val arity: Int, completion: Continuation<Any?>?) : f49(completion) {
    open fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
