/*
 * Adds an insertion-ordered doubly linked list on top of com.google.common.collect.r, threaded
 * through entry indices. Each slot of links packs a predecessor and a successor index, with -2
 * marking either end, and firstEntry and lastEntry hold the ends. New indices are appended at the
 * tail in i, and j unlinks an index before calling super.j. Traversal starts at c and follows k,
 * and both turn -2 into -1.
 */
package unnamed;

import java.util.Arrays;

public class InsertionOrderedHashMap extends com.google.common.collect.r {
    public transient int firstEntry;
    public transient int lastEntry;
    public transient long[] links;

    public InsertionOrderedHashMap() {
        this(3);
    }

    @Override // com.google.common.collect.r
    public final void a() {
        super.a();
        this.firstEntry = -2;
        this.lastEntry = -2;
    }

    @Override // com.google.common.collect.r
    public final int c() {
        int i = this.firstEntry;
        return i == -2 ? -1 : i;
    }

    @Override // com.google.common.collect.r
    public final void h(float f, int i) {
        super.h(f, i);
        this.firstEntry = -2;
        this.lastEntry = -2;
        // Every slot starts at -1 in both halves, and both ends are reset to -2.
        long[] array = new long[i];
        Arrays.fill(array, -1L);
        this.links = array;
    }

    @Override // com.google.common.collect.r
    public final void i(int i, int i2, int i3, Object obj) {
        super.i(i, i2, i3, obj);
        // The new index i becomes the successor of the current tail. Its own successor is then set
        // to -2, which makes it lastEntry.
        linkEntries(this.lastEntry, i);
        linkEntries(i, -2);
    }

    @Override // com.google.common.collect.r
    public final void j(int i) {
        int i2 = this.c - 1;
        long j = this.links[i];
        // The high half of links[i] holds the predecessor and the low half the successor. Linking
        // these two to each other removes i from the order.
        linkEntries((int) (j >>> 32), (int) j);
        // When i is below this.c - 1, the neighbours of the entry at this.c - 1 are relinked to
        // point at i instead, before super.j runs.
        if (i < i2) {
            long[] array = this.links;
            linkEntries((int) (array[i2] >>> 32), i);
            linkEntries(i, (int) this.links[i2]);
        }
        super.j(i);
    }

    @Override // com.google.common.collect.r
    public final int k(int i) {
        int i2 = (int) this.links[i];
        return i2 == -2 ? -1 : i2;
    }

    @Override // com.google.common.collect.r
    public final int l(int i, int i2) {
        return i == this.c ? i2 : i;
    }

    @Override // com.google.common.collect.r
    public final void p(int i) {
        super.p(i);
        long[] array = this.links;
        int length = array.length;
        long[] copy = Arrays.copyOf(array, i);
        // Slots added beyond the old length are filled with -1, as h does.
        Arrays.fill(copy, length, i, -1L);
        this.links = copy;
    }

    // Each link packs the predecessor index in the high 32 bits and the successor index in the low 32 bits
    public final void linkEntries(int i, int i2) {
        // -2 on the left makes i2 the new head, and -2 on the right makes i the new tail. Example:
        // linkEntries(3, 5) keeps the high half of links[3] and sets its low half to 5, then sets
        // the high half of links[5] to 3.
        if (i == -2) {
            this.firstEntry = i2;
        } else {
            long[] array = this.links;
            // The low mask keeps a negative index out of the high half. For example, -2 is stored
            // as 0xFFFFFFFE, and the (int) cast turns it back into -2.
            array[i] = (4294967295L & i2) | (array[i] & (-4294967296L));
        }
        if (i2 == -2) {
            this.lastEntry = i;
        } else {
            long[] array = this.links;
            array[i2] = (4294967295L & array[i2]) | ((long) i << 32);
        }
    }

    public InsertionOrderedHashMap(int i) {
        this(i, 1.0f);
    }

    public InsertionOrderedHashMap(int i, float f) {
        super(i, f);
    }

    public InsertionOrderedHashMap(com.google.common.collect.r source) {
        // Walks the source in its own order, starting at source.c() and following source.k() until
        // -1, and passes f(index) and e(index) to m for each index.
        h(1.0f, source.c);
        int index = source.c();
        while (index != -1) {
            Object value = source.e(index);
            m(source.f(index), value);
            index = source.k(index);
        }
    }

}
