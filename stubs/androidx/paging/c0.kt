// Stands in for paging's page fetcher snapshot (whose load PagingSourceContinuation resumes) under an obfuscated name.
package androidx.paging

abstract class c0 {
    abstract suspend fun load(params: t0.a?): Any?

    companion object {
        @JvmStatic
        suspend fun a(owner: c0, params: t0.a?): Any? = owner.load(params)
    }
}
