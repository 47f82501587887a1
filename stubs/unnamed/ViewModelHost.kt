// Stands in for a view model that resumes a stored target with its argument (an invented name in a decompiled copy).
package unnamed

interface ViewModelHost {
    val resumeTarget: Any?
    val resumeArgument: Any?

    fun resume(target: Any, argument: Any?)
}
