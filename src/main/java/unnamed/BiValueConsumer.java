/*
 * A callback that takes one key and its value on each call, with both untyped.
 */
package unnamed;

public interface BiValueConsumer {
    void accept(Object key, Object value);
}
