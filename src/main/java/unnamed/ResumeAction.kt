/*
 * Callable that resumes the owner with its stored resume target and argument.
 */
package unnamed

class ResumeAction(
    private val owner: ViewModelHost,
) : Function0<Unit> {
    override fun invoke() {
        owner.resume(
            owner.resumeTarget!!,
            owner.resumeArgument,
        )
    }
}
