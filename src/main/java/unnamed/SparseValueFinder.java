/*
 * Finds the value stored under the greatest key not above a given number in a SparseArray. It
 * caches the last position, so lookups near the previous one take few steps.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseValueFinder {

    public final SparseArray values;
    public final ValueSource source;
    /**
     * -1 means no lookup has happened yet, and the first call starts from position 0.
     */
    public int index;

    public SparseValueFinder() {
        this(new DefaultValueSource(21));
    }

    public SparseValueFinder(ValueSource source) {
        this.values = new SparseArray();
        this.source = source;
        this.index = -1;
    }

    /**
     * Steps back while the cached key is above i, then forward while the next key is still at most
     * i. With keys 0, 10 and 20, cached index 2 and i = 15, it moves to index 1 and returns the
     * value for key 10. Below the first key it returns the first value.
     */
    public final Object valueFor(int i) {
        if (this.index == -1) {
            this.index = 0;
        }
        while (true) {
            int i2 = this.index;
            SparseArray sparseArray = this.values;
            if (i2 > 0 && i < sparseArray.keyAt(i2)) {
                this.index--;
            } else {
                while (this.index < sparseArray.size() - 1 && i >= sparseArray.keyAt(this.index + 1)) {
                    this.index++;
                }
                return sparseArray.valueAt(this.index);
            }
        }
    }
}
