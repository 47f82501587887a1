/*
 * Re-invokes SizedContent.Content with two captured ints and two captured longs, taking the
 * Composer as the first argument and ignoring the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedLambda
implements Function2 {
    public final int firstInt;
    public final int secondInt;
    public final long secondLong;
    public final long firstLong;

    /**
     * The leading long becomes secondLong and defaults is not stored. Content receives firstInt,
     * secondInt, secondLong and firstLong in that order.
     */
    public SizedLambda(long secondLong, int firstInt, int secondInt, long firstLong, int defaults) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.secondLong = secondLong;
        this.firstLong = firstLong;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // The changed mask comes from the fixed value 3457, not from any captured state.
        int changed = ComposeFlags.updateChangedFlags(3457);
        SizedContent.Content(this.firstInt, this.secondInt, this.secondLong, this.firstLong, composer, changed);
        return Unit.INSTANCE;
    }
}
