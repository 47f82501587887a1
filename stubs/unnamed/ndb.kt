// Stands in for the holder whose work OwnerContinuation resumes (obfuscated name in a decompiled copy).
package unnamed

interface ndb {
    suspend fun f(): Any?
}
