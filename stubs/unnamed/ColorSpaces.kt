// Stands in for Compose's ColorModel kinds (an invented name in a decompiled copy).
package unnamed

object ColorSpaces {
    const val Lab = "Lab"
}
