package unnamed

/**
 * The decompiled code's capture-free lambdas, picked by index. 28 is the settings list's About Us
 * row, whose tap opens nothing (the row only shows the version).
 */
class IndexedLambda(private val index: Int) : () -> Unit {
    override fun invoke() {
        require(index == 28) { "no lambda $index" }
    }
}
