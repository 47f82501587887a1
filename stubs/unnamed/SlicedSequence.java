// Stands in for Kotlin's SubSequence (an invented name in a decompiled copy).
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SlicedSequence implements Sequence {
    public final Sequence sequence;
    public final int start;
    public final int end;

    public SlicedSequence(Sequence sequence, int start, int end) {
        this.sequence = sequence;
        this.start = start;
        this.end = end;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.take(SequencesKt.drop(sequence, start), end - start).iterator();
    }
}
