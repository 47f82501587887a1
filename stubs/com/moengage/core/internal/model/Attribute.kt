// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package com.moengage.core.internal.model

/** A user or event attribute: a name and its value. */
class Attribute(val name: String, private val value: Any?) {
    /** The attribute's value. */
    fun l(): Any? = value
}
