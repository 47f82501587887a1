// Stands in for Compose's FontWeight under the name a decompiled copy uses.
package unnamed

class TextWeight(val weight: Int) {
    companion object {
        /** FontWeight.Normal. */
        @JvmField
        val defaultWeight = TextWeight(400)
    }
}
