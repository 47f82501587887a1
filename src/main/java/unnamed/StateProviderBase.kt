package unnamed

/**
 * Turns a StateRequest into a StateRecord2, reusing the record from the last pass when it still
 * fits the request and building a new one otherwise. Subclasses only supply createRequest for a
 * key; updatedRecordOf decides on reuse and falls back to createFromRequest.
 */
internal abstract class StateProviderBase(f: () -> Any?) : StateSpecBase(f, null) {
    abstract fun createRequest(
        key: Any?,
    ): StateRequest

    override fun updatedRecordOf(
        request: StateRequest,
        record: StateRecord2?
    ): StateRecord2 {
        // Reuse rules: a mutable record only for a dynamic request, with its state value updated
        // in place; an immutable record only for a non-dynamic request with a value or explicit
        // null whose resolved value equals the stored one; a function record only when compute is
        // the same instance.
        val existing = when (record) {
            is MutableStateRecord -> {
                if (request.isDynamic) {
                    record.state.value = request.resolveValue()
                    record
                } else {
                    null
                }
            }

            is ImmutableStateRecord -> {
                if (((request.explicitNull || request.value != null)) && !request.isDynamic) {
                    record.takeIf {
                        val value = request.resolveValue()
                        value == it.value
                    }
                } else null
            }

            is FunctionStateRecord -> {
                record.takeIf {
                    val value = request.compute
                    value === it.compute
                }
            }

            else -> {
                null
            }
        }
        return existing ?: createFromRequest(request)
    }

    /**
     * The first matching case wins: dynamic, then compute, then a supplied state, then a plain
     * value. For example, a non-dynamic request with both compute and state set becomes a
     * FunctionStateRecord.
     */
    private fun createFromRequest(request: StateRequest): StateRecord2 {
        val sourceImmutability = request.state
        val mutability = request.isDynamic

        return when {
            mutability -> {
                MutableStateRecord(
                    sourceImmutability ?: StateSourceImpl(request.value, request.policy ?: DefaultContext),
                )
            }

            request.compute != null -> {
                val computed = request.compute
                FunctionStateRecord(
                    computed!!,
                )
            }

            sourceImmutability != null -> {
                MutableStateRecord(
                    sourceImmutability,
                )
            }

            else -> {
                val value = request.resolveValue()
                ImmutableStateRecord(
                    value,
                )
            }
        }
    }

}
