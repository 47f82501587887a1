// Stands in for kotlin-reflect's parameter descriptor (an invented name in a decompiled copy).
package unnamed

abstract class ParameterBase {
    abstract fun getOwner(): ParameterOwner

    abstract fun getType(): ParameterType?

    abstract fun getDefaultValue(): Any?

    abstract fun getName(): String
}
