// Stands in for the generated enum of StatusMessage's mode field (forNumber as a 1-based value, 0 when unknown) (an invented name in a decompiled copy).
package unnamed;

public final class ModeValues {
    private ModeValues() {}

    /** Wire numbers 0 to 2 as values 1 to 3, the way StatusMessage reads its target and source; the copy shows no other count. */
    public static int fromNumber(int number) {
        return number >= 0 && number <= 2 ? number + 1 : 0;
    }
}
