// Stands in for a config holder's companion (an invented name in a decompiled copy).
package unnamed;

public final class ConfigHolderCompanion {
    public static final ConfigHolderCompanion INSTANCE = new ConfigHolderCompanion();

    private ConfigHolderCompanion() {}
}
