package unnamed

/** A click handler that calls the composable's callback (variant 11: ActionSection's scrim). */
class yw1(@Suppress("UNUSED_PARAMETER") variant: Int, private val onClick: Function0<*>) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
