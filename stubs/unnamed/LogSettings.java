// Stands in for MoEngage's log config (whether the SDK logs, and from which level) (an invented name in a decompiled copy).
package unnamed;

public final class LogSettings {
    public static final int INFO = 3;

    public final boolean enabled;
    public final int minLevel;

    public LogSettings(boolean enabled, int minLevel) {
        this.enabled = enabled;
        this.minLevel = minLevel;
    }
}
