/*
 * Singleton screen event for a settings click. The constructor is private, equals accepts any
 * SettingsClickEvent, the hash code is constant and toString returns OnSettingsClick.
 */
package unnamed;

public final class SettingsClickEvent implements ScreenEvent {
    public static final SettingsClickEvent INSTANCE = new SettingsClickEvent();

    private SettingsClickEvent() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsClickEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 151252412;
    }

    @Override
    public final String toString() {
        return "OnSettingsClick";
    }
}
