// Stands in for a paging source whose load PagingLoadContinuation resumes (decompiled copy).
package unnamed

interface ItemPagingSource {
    suspend fun load(params: androidx.paging.t0.a?): Any?
}
