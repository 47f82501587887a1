/*
 * Holds two pvc values and an associated object in final fields, set once by the constructor.
 */
package unnamed;

public final class PairHolder {
    public final pvc first;
    public final pvc modifier;
    public final Object value;

    public PairHolder(pvc first, Object tag, pvc modifier, Object value) {
        this.first = first;
        this.modifier = modifier;
        this.value = value;
    }
}
