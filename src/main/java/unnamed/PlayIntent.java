/*
 * Singleton player intent named Play: every PlayIntent compares equal, the hash code is a fixed
 * value that keeps equal instances consistent, and toString returns "Play".
 */
package unnamed;

public final class PlayIntent implements PlayerIntent {

    public static final PlayIntent INSTANCE = new PlayIntent();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private PlayIntent() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayIntent)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 2061573307;
    }

    @Override
    public final String toString() {
        return "Play";
    }
}
