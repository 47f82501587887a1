/*
 * Passes a start range and an end range, each with its index and count, to i38.a.k on one scope.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SetRangesAction(
    val startRange: i38,
    val startIndex: Int,
    val startCount: Int,
    val endRange: i38,
    val endIndex: Int,
    val endCount: Ref.IntRef
) : (i38.a) -> Unit {

    override fun invoke(scope: i38.a) {
        i38.a.k(scope, startRange, startIndex, startCount)
        // The end count is read from the shared reference at call time, so later changes to it are
        // seen.
        i38.a.k(scope, endRange, endIndex, endCount.element)
    }
}
