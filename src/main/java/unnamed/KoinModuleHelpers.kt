package unnamed

/** Java's form of Kotlin's `buildString { append(prefix); append(value); append(end) }`. */
object StringBuilderUtils {
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
}

/** The serializer of a month-based period, whose one element is "months" (KoinModuleConfig 15 describes it). */
object MonthsSerializer
