/*
 * Exposes one shared constant: an EmptyValue built with a null argument.
 */
package unnamed;

public interface Defaults {
    EmptyValue EMPTY = new EmptyValue(null);
}
