// Stands in for the flow whose collection ContinuationState2 resumes (obfuscated name in a decompiled copy).
package unnamed

interface xk4 {
    suspend fun a(collector: Any?): Any?
}
