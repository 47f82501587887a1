/*
 * Numbered enum with NULL_VALUE as 0 and UNRECOGNIZED as -1.
 */
package unnamed;

public enum ValueKind implements NumberedEnum {
    NULL_VALUE(0),
    UNRECOGNIZED(-1);

    public final int number;

    static {
        new NumberedEnumMap() {
            @Override
            public final NumberedEnum findValueByNumber(int i) {
                return i != 0 ? null : ValueKind.NULL_VALUE;
            }
        };
    }

    private ValueKind(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        if (UNRECOGNIZED != this) {
            return this.number;
        }
        // UNRECOGNIZED has no usable number, so it reports through ErrorUtils.fail instead of
        // returning -1; 0 is returned only if that call returns.
        ErrorUtils.fail("Can't get the number of an unknown enum value.");
        return 0;
    }

}
