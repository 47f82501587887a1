/*
 * A concrete PlaceholderBase that adds no members of its own.
 */
package unnamed;

public class DefaultPlaceholder extends PlaceholderBase {
}
