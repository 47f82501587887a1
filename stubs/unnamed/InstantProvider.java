// Stands in for kotlin.time's Clock (an invented name in a decompiled copy).
package unnamed;

public interface InstantProvider {
    kotlin.time.Instant currentTime();
}
