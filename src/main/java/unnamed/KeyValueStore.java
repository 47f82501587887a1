/*
 * Contract for a store that can be reset, read as one string, and written with a long key and a
 * string value.
 */
package unnamed;

public interface KeyValueStore {
    void reset();

    String read();

    void store(long key, String value);
}
