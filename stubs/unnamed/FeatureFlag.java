// Stands in for Play services measurement's flag (an invented name in a decompiled copy).
package unnamed;

public final class FeatureFlag {
    public final String name;
    public final Object defaultValue;

    public FeatureFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
