// Stands in for Kotlin's TakeSequence (an invented name in a decompiled copy).
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class TakingSequence implements Sequence {
    public final Sequence sequence;
    public final int count;

    public TakingSequence(Sequence sequence, int count) {
        this.sequence = sequence;
        this.count = count;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.take(sequence, count).iterator();
    }
}
