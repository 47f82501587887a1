// Stands in for the owner of a channel iteration that ChannelIteratorContinuation resumes (obfuscated name in a decompiled copy).
package unnamed

interface xe {
    suspend fun a(): Any?
}
