package unnamed

/** Maps `false` to the empty color and an ARGB Int to its color. */
object NullableIntMapper : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Any other value, including true or null, fails the Int cast.
        return if (value == false) {
            ColorOps.box(ColorOps.NONE)
        } else {
            ColorOps.box(ColorUtils.fromArgb(value as Int))
        }
    }
}
