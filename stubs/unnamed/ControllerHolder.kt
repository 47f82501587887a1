// Stands in for a holder of a toggleable controller (an invented name in a decompiled copy).
package unnamed

interface ControllerHolder {
    fun controller(): Controller

    class Controller(var enabled: Boolean = true)
}
