// Stands in for Kotlin's DropTakeSequence (an invented name in a decompiled copy).
package unnamed;

import kotlin.sequences.Sequence;

public interface DropTakeSequence {
    Sequence take(int n);

    Sequence drop(int n);
}
