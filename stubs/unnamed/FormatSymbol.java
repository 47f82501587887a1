// Stands in for kotlinx-datetime's field format base (an invented name in a decompiled copy).
package unnamed;

public class FormatSymbol {
    public final Object parameter;
    public final int minLength;
    public final Integer spacePadding;

    public FormatSymbol(Object parameter, int minLength, Integer spacePadding) {
        this.parameter = parameter;
        this.minLength = minLength;
        this.spacePadding = spacePadding;
    }
}
