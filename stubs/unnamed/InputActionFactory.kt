// Stands in for the input guard's action factory that performs an input mode (an invented name in a decompiled copy).
package unnamed

interface InputActionFactory : ActionFactory {
    suspend fun perform(mode: InputMode)
}
