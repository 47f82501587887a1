/*
 * Immutable holder pairing a PrimaryConfig with a ComposeShape, stored as given without checks.
 */
package unnamed;

public final class ConfigPair {

    public final PrimaryConfig primary;
    public final ComposeShape secondary;

    public ConfigPair(PrimaryConfig primary, ComposeShape secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
