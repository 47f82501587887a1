/*
 * Holds two TaggedValue references, first and second, in final fields set once by the constructor.
 */
package unnamed;

public final class TaggedValuePair {
    public final TaggedValue first;
    public final TaggedValue second;

    public TaggedValuePair(TaggedValue first2, TaggedValue second2) {
        this.first = first2;
        this.second = second2;
    }
}
