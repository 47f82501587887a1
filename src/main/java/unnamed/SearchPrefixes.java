/*
 * Encodes the "<svg" and "<" markers once as shared byte sequences.
 */
package unnamed;

public abstract class SearchPrefixes {

    public static final ByteSequence svgTagPrefix = ByteSequence.Companion.encode("<svg");

    public static final ByteSequence ltPrefix = ByteSequence.Companion.encode("<");

}
