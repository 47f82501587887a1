/*
 * Holds a shared AgeRangeHelper and the age range from 19 up to, but not including, 33.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class AgeRanges {

    public static final AgeRangeHelper helper = new AgeRangeHelper();

    public static final IntRange ageRange = RangesKt.until(
        19,
        33
    );
}
