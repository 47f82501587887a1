// Stands in for Compose's PaddingValues under the name a decompiled copy uses (sides in dp).
package unnamed

interface pn7 {
    /** Bottom padding. */
    fun a(): Float

    /** Left padding for [layoutDirection]. */
    fun b(layoutDirection: hj5): Float

    /** Right padding for [layoutDirection]. */
    fun c(layoutDirection: hj5): Float

    /** Top padding. */
    fun d(): Float
}
