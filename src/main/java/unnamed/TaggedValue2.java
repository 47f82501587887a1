/*
 * Immutable pair of a value and an int tag.
 */
package unnamed;

public final class TaggedValue2 {
    public final int tag;
    public final Object value;

    public TaggedValue2(Object value, int tag) {
        this.tag = tag;
        this.value = value;
    }
}
