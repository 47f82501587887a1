/*
 * Performs the source's action in user-input mode; the cast throws unless source is an
 * InputActionFactory.
 */
package unnamed

class UserInputTrigger(
    private val source: ActionFactory
) {
    suspend fun trigger() {
        (source as InputActionFactory).perform(InputMode.UserInput)
    }
}
