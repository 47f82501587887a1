package unnamed

// The picture-in-picture actions as PipActionReceiver sends them to the player's controller.

fun interface i93 {
    fun invoke(event: PlayerEvent)
}

/** Play and pause: the play/pause toggle. */
object swb {
    @JvmField
    val a: PlayerEvent = PlayPauseEvent
}

/** Rewind: back 10 s. */
object pwb {
    @JvmField
    val a: PlayerEvent = BackwardEvent
}

/** Forward: on 10 s. */
object dwb {
    @JvmField
    val a: PlayerEvent = ForwardEvent
}
