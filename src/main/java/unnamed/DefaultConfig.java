/*
 * Builds one shared ComposeSlot from a SlotFactory at class load and exposes it statically.
 */
package unnamed;

public final class DefaultConfig {

    public static final ComposeSlot defaultConfig;
    public static final DefaultConfig INSTANCE = new DefaultConfig();

    static {
        SlotFactory slotFactory = new SlotFactory(5);
        defaultConfig = new ComposeSlot(7651527, false, slotFactory);
    }
}
