// Stands in for Compose text's LocaleList, reached unqualified from decompiled copies.
package unnamed

class LocaleList(val localeList: List<java.util.Locale>) {
    override fun equals(other: Any?): Boolean = other is LocaleList && other.localeList == localeList

    override fun hashCode(): Int = localeList.hashCode()

    companion object {
        val Empty = LocaleList(emptyList())
    }
}
