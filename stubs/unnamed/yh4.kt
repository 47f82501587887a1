// An obfuscated lookup that SectionCountUpdater calls: a section id to its count, or null when it has none.
package unnamed

fun interface yh4 {
    fun a(id: String): Number?
}
