/*
 * Holds a keys array and a values array exactly as given, with no check that their lengths match.
 */
package unnamed;

public final class IntArrayPair {
    public final int[] keys;
    public final int[] values;

    public IntArrayPair(int[] keys, int[] values) {
        this.keys = keys;
        this.values = values;
    }
}
