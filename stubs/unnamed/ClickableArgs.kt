// Stands in for Material's ripple node factory (bounded, radius in dp, color, color producer) under the name a decompiled copy uses.
package unnamed

data class ClickableArgs(val bounded: Boolean, val radius: Float, val color: Long, val colorProducer: Any?)
