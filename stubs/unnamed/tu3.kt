// Stands in for the owner whose collection ContinuationWithState resumes (obfuscated name in a decompiled copy).
package unnamed

interface tu3 {
    suspend fun f(first: Any?, second: Any?, third: Any?): Any?
}
