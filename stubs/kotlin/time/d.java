// Stand-in for an obfuscated time mark of the Kotlin standard library (kotlin.time.d, not in the served
// kotlin-stdlib): written from its callers, which mark a point of an elapsed-time clock in nanoseconds.
package kotlin.time;

public final class d {
    public final long nanos;

    public d(long nanos) {
        this.nanos = nanos;
    }
}
