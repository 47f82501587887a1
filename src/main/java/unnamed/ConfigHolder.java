/*
 * Exposes a companion singleton and one PlatformConfig that is created once, when the interface is
 * initialized.
 */
package unnamed;

public interface ConfigHolder {
    ConfigHolderCompanion Companion = ConfigHolderCompanion.INSTANCE;
    PlatformConfig sharedInstance = new PlatformConfig();
}
