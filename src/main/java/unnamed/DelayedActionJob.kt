/*
 * Holds the state and callbacks for one deferred step. When run finds firstFlag.isEnabled() and
 * secondFlag holding true, it suspends two seconds and bundles most held values, plus a literal 1,
 * into a new PendingAction. It then stores that action on holder and reports index through
 * onIndexChanged. If either check fails, run returns at once without touching holder.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Job that, when both flags are set, waits two seconds, stores a pending action in [holder]
 * and reports [index]
 */
class DelayedActionJob(
    val holder: PlaybackConfig,
    val onIndexChanged: (Int) -> Unit,
    val index: Int,
    val firstFlag: MutableState<Any?>,
    val secondFlag: MutableState<Any?>,
    val scope: CoroutineScope,
    val listener: NavigationState,
    val sessionState: FeedMapper,
    val onSelected: (SelectedOption) -> Unit,
    val label: String,
    val onClickFirst: () -> Unit,
    val onClickSecond: () -> Unit,
    val firstToggle: Boolean?,
    val onDismiss: () -> Unit,
    val secondToggle: Boolean?,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val config: DeepLinkHandler,
    val title: String,
    val onRetry: () -> Unit,
    val visibleFlow: MutableState<Any?>,
    val stateHolder: PlayerController,
    val loadingFlow: MutableState<Any?>,
    val errorFlow: MutableState<Any?>,
    val contentFlow: MutableState<Any?>,
    val dataSource: State<*>,
    val actionFlow: MutableState<Any?>,
    val onSubmit: (String, Boolean) -> Unit,
    val extraFlowOne: MutableState<Any?>,
    val extraFlowTwo: MutableState<Any?>
) {
    suspend fun run() {
        // secondFlag's value is cast to Boolean, so it must hold a Boolean whenever firstFlag is
        // enabled; the && skips the cast otherwise.
        if (firstFlag.isEnabled() && secondFlag.value as Boolean) {
            // delay suspends without blocking; if the coroutine is cancelled during the wait,
            // nothing is stored and onIndexChanged is not called.
            delay(2000)
            val newActionJob = PendingAction(
                scope = scope,
                listener = listener,
                sessionState = sessionState,
                onSelected = onSelected,
                label = label,
                onClickFirst = onClickFirst,
                onClickSecond = onClickSecond,
                firstToggle = firstToggle,
                onDismiss = onDismiss,
                secondToggle = secondToggle,
                holder = holder,
                onConfirm = onConfirm,
                onCancel = onCancel,
                config = config,
                title = title,
                onRetry = onRetry,
                visibleFlow = visibleFlow,
                stateHolder = stateHolder,
                loadingFlow = loadingFlow,
                errorFlow = errorFlow,
                contentFlow = contentFlow,
                dataSource = dataSource,
                actionFlow = actionFlow,
                onSubmit = onSubmit,
                extraFlowOne = extraFlowOne,
                extraFlowTwo = extraFlowTwo,
                1
            )
            // The action is stored before index is reported, so code reacting to onIndexChanged
            // can already read it from holder.
            holder.pendingAction = newActionJob
            onIndexChanged(index)
        }
    }
}
