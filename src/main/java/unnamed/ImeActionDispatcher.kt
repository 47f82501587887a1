/*
 * Maps an IME action code to a handler from keyboardActions and runs it with this dispatcher. With
 * no handler set, Go and Search move focus and Default resumes the keyboard controller. Both
 * lateinit fields must be set before performImeAction runs, or Kotlin throws
 * UninitializedPropertyAccessException. The Boolean result is true only when something handled the
 * action.
 */
package unnamed

class ImeActionDispatcher(
    val keyboardController: ReleasableCallback?,
) : ImeActionListener {
    lateinit var keyboardActions: KeyboardActions
    lateinit var focusManager: FocusManager

    fun performImeAction(imeAction: Int): Boolean {
        val action: ((ImeActionDispatcher) -> Unit)? = when {
            imeAction == ImeAction.Default -> keyboardActions.onDefault
            imeAction == ImeAction.None -> keyboardActions.onNone
            imeAction == ImeAction.Go -> keyboardActions.onGo
            imeAction == ImeAction.Search -> keyboardActions.onSearch
            imeAction == ImeAction.Send -> keyboardActions.onSend
            imeAction == ImeAction.Previous -> keyboardActions.onPrevious
            // Unspecified and 0 get no handler and end up returning false.
            imeAction == ImeAction.Unspecified -> null
            imeAction == 0 -> null
            else -> {
                // An unknown code is rejected before any fallback runs.
                Logger4.log("invalid ImeAction")
                return false
            }
        }

        action?.let {
            it.invoke(this)
            return true
        }

        // Go moves focus forward and Search moves it back, both wrapping at the ends.
        if (imeAction == ImeAction.Go) {
            val direction = FocusDirection.Next
            val focusManagerImpl = focusManager as FocusManagerImpl
            focusManagerImpl.moveFocus(direction, wrap = true)
            return true
        }

        if (imeAction == ImeAction.Search) {
            val direction = FocusDirection.Previous
            val focusManagerImpl = focusManager as FocusManagerImpl
            focusManagerImpl.moveFocus(direction, wrap = true)
            return true
        }

        // This is reached only when Default had no handler and a controller exists.
        if (imeAction == ImeAction.Default && keyboardController != null) {
            val retrier = keyboardController as SessionRetrier
            retrier.resume()
            return true
        }

        return false
    }
}
