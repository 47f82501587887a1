// Stands in for the companion of an elapsed-time source (an invented name in a decompiled copy).
package unnamed;

public final class ElapsedTimeSourceCompanion {
    public static final ElapsedTimeSourceCompanion INSTANCE = new ElapsedTimeSourceCompanion();

    private ElapsedTimeSourceCompanion() {}
}
