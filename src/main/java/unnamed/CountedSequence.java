/*
 * Sequence that skips the first count elements of an underlying sequence; take and drop fold
 * further offsets into new wrappers without iterating anything.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class CountedSequence implements Sequence, DropTakeSequence {
    public final Sequence sequence;
    public final int count;

    public CountedSequence(Sequence<Object> sequence, int count) {
        sequence.getClass();
        this.sequence = sequence;
        this.count = count;
        // A negative count is rejected through Errors.illegalArgument.
        if (count < 0) {
            Errors.illegalArgument(StringConcat.join("count must be non-negative, but was ", count, '.'));
            throw null;
        }
    }

    // A negative sum means the int overflowed; this sequence is then wrapped instead.
    @Override
    public final Sequence take(int n) {
        int count = this.count;
        int end = count + n;
        if (end < 0) {
            return new TakingSequence(this, n);
        }
        // Covers indices from count up to count+n; for example, count 3 with take 4 slices indices
        // 3 to 7.
        return new SlicedSequence(sequence, count, end);
    }

    @Override
    public final Sequence drop(int n) {
        int total = count + n;
        if (total < 0) {
            return new CountedSequence(this, n);
        }
        // Offsets add up, so skipping 2 and then dropping 5 yields one wrapper that skips 7 of the
        // original sequence.
        return new CountedSequence(sequence, total);
    }

    @Override
    public final Iterator iterator() {
        return new CountedSequenceIterator(this);
    }
}
