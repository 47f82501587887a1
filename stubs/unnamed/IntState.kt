// Stands in for Compose's MutableIntState as the decompiled copies call it.
package unnamed

class IntState(private var value: Int) {
    fun get(): Int = value

    fun set(newValue: Int) {
        value = newValue
    }
}
