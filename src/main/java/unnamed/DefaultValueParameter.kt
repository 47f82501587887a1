/*
 * Parameter implementation that returns the owner, name, default value and type it was built with.
 */
package unnamed

class DefaultValueParameter(
    private val owner: ParameterOwner,
    private val name: String = (owner as NamedParameterOwner).name,
    private val defaultValue: Any? = null,
    private val type: ParameterType? = null,
) : ParameterBase() {
    override fun getOwner(): ParameterOwner {
        return owner
    }

    override fun getType(): ParameterType? {
        return type
    }

    override fun getDefaultValue(): Any? {
        return defaultValue
    }

    override fun getName(): String {
        return name
    }
}
