// Stands in for Compose's FontSynthesis (which styles may be synthesized), reached unqualified from decompiled copies.
package unnamed

@JvmInline
value class FontSynthesis(val value: Int) {
    companion object {
        val None = FontSynthesis(0)
        val All = FontSynthesis(1)
    }
}
