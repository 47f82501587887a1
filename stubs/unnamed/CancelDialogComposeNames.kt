// Stands in for Compose names (shapes, alignment and text-overflow companions, item colours) under the invented names the cancel-plan dialog calls.
package unnamed

object RoundedShapes {
    @JvmStatic fun roundedCorners(radius: Float) = RoundedShape(radius)
}

/** Alignment.Companion, touched before the dialog's column is laid out. */
class AlignmentHolder private constructor() {
    companion object
}

/** TextOverflow under its decompiled name: values are ints. */
class TextOverflowMode private constructor() {
    companion object {
        @JvmField val ellipsis: Int = 2
    }
}

/** An option row's colours (ListItemColors). */
class ItemColors
