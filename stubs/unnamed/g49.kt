// Stands in for Kotlin's SuspendLambda (arity, create) under an obfuscated name in decompiled copies.
package unnamed

import kotlin.coroutines.Continuation

abstract class g49(val arity: Int, completion: Continuation<*>?) : f49(@Suppress("UNCHECKED_CAST") (completion as Continuation<Any?>?)) {
    open fun create(value: Any?, continuation: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
