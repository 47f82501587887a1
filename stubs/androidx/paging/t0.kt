// Stands in for paging's PagingSource (and its LoadParams as `a`) under an obfuscated name in decompiled copies.
package androidx.paging

abstract class t0 {
    abstract class a
}
