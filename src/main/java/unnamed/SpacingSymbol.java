/*
 * Format symbol keyed by a TimeConstants kind; equality and hash follow the kind alone.
 */
package unnamed;

public final class SpacingSymbol extends FormatSymbol {

    public final TimeConstants kind;

    public SpacingSymbol(TimeConstants kind) {
        // ZERO gives a second argument of 2 and any other kind gives 1. SPACE gives a third
        // argument of 2 and any other kind gives null.
        super(TextDefaults.defaultValue, kind == TimeConstants.ZERO ? 2 : 1, kind == TimeConstants.SPACE ? 2 : null);
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof SpacingSymbol) && this.kind == ((SpacingSymbol) other).kind;
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode();
    }
}
