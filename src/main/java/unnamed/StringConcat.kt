package unnamed

/** The string joins the compiled log and error messages share. */
object StringConcat {
    /** [builder] with [prefix] and [suffix] appended, as a string. */
    @JvmStatic
    fun concat(builder: StringBuilder, prefix: String?, suffix: String?): String =
        builder.append(prefix).append(suffix).toString()

    @JvmStatic
    fun join(text: String, value: Int, end: Char): String = text + value + end
}
