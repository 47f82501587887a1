// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package unnamed

/** The log messages of [AttributeValidator], chosen by [id]. */
class ValidatorLogMessage(private val id: Int) : () -> Any? {
    constructor(validator: AttributeValidator, id: Int) : this(id)

    override fun invoke(): Any? = when (id) {
        18 -> "Core_AttributeValidator isEnabledPayload() : "
        19 -> "Core_AttributeValidator isNotExcluded() : attribute name is blank"
        else -> "Core_AttributeValidator isNotExcluded() : "
    }
}
