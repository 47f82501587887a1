// Stands in for paging's combine step (the transform of two flows' latest values) under an obfuscated name in decompiled copies.
package androidx.paging

fun interface x {
    suspend fun a(index: Int, value: Any?)
}
