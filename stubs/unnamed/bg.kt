// Stands in for the drag detector whose wait OffsetContinuation resumes (obfuscated name in a decompiled copy).
package unnamed

interface bg {
    suspend fun b(offset: Long, pass: Any?): Any?
}
