package unnamed

/** How a numeric field of a date-time format is padded. */
enum class TimeConstants { NONE, ZERO, SPACE }

/** A date-time format under construction: literal parts. */
interface DurationPartBuilder {
    fun chars(value: String)
}

/** A date-time format under construction: the time-of-day fields. */
interface DurationFormatBuilder : DurationPartBuilder {
    fun second(padding: TimeConstants)

    fun secondFraction(minLength: Int, maxLength: Int)

    /** A part that is left out when all its fields are zero; [onZero] is printed instead. */
    fun optional(onZero: String, format: (DurationFormatBuilder) -> Unit)
}
