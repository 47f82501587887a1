// Stands in for Play services measurement's flag definitions (an invented name in a decompiled copy).
package unnamed;

public final class FlagDefinitions {
    public static final Factory factory = new Factory();

    private FlagDefinitions() {}

    public static final class Factory {
        public FeatureFlag booleanFlag(String name, boolean defaultValue) {
            return new FeatureFlag(name, defaultValue);
        }
    }
}
