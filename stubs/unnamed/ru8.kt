// An obfuscated state holder whose nested state enum ShutdownStateCollector reads (only ShutDown).
package unnamed

interface ru8 {
    enum class d { ShutDown }
}
