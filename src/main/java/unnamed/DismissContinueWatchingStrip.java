/*
 * Stateless home tab event exposed as the single shared INSTANCE; the private constructor blocks
 * any other instances.
 */
package unnamed;

public final class DismissContinueWatchingStrip implements HomeTabEvent {
    public static final DismissContinueWatchingStrip INSTANCE = new DismissContinueWatchingStrip();

    private DismissContinueWatchingStrip() {
    }

    /**
     * Any instance of this class counts as equal, which agrees with the fixed hash code.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DismissContinueWatchingStrip)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 862654911;
    }

    public final String toString() {
        return "DismissContinueWatchingStrip";
    }
}
