package story.tv.drama.reels.core.presentation

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsManager
import unnamed.AnalyticsProvider
import unnamed.CustomToast
import unnamed.ToastColor
import unnamed.ToastColors
import unnamed.ToastType
import unnamed.UiColor
import unnamed.s91

/**
 * Holds a screen's state [S] and its one-shot side effects [E], and sends analytics events through
 * [analyticsManager].
 */
abstract class BaseViewModel<S, E>(eventTracker: AnalyticsManager) : ViewModel() {

    val analyticsManager: AnalyticsManager = eventTracker

    abstract fun setDefaultState(): S

    // Lazy, so that setDefaultState runs after the subclass has set its own fields.
    private val mutableState: MutableStateFlow<S> by lazy { MutableStateFlow(setDefaultState()) }

    @get:JvmName("stateFlow")
    val state: StateFlow<S> get() = mutableState.asStateFlow()

    /** The same flow for the callers that ask for it as a function. */
    fun getState(): StateFlow<S> = state

    private val sideEffects = Channel<E>(Channel.BUFFERED)

    /** Each effect is delivered to one collector, once. */
    val sideEffect: Flow<E> = sideEffects.receiveAsFlow()

    /** The reducer gets the current state both as receiver and as its argument. */
    fun updateState(reducer: S.(S) -> S) {
        mutableState.update { reducer(it, it) }
    }

    /** The same for Java callers, which pass a one-argument function. */
    @Deprecated("For Java callers", level = DeprecationLevel.HIDDEN)
    fun updateState(reducer: Function1<S, S>) {
        mutableState.update { reducer(it) }
    }

    fun postSideEffect(effect: E) {
        viewModelScope.launch { sideEffects.send(effect) }
    }

    fun trackEvent(
        eventName: String,
        props: Map<String, Any?> = emptyMap(),
        platforms: List<AnalyticsProvider> = listOf(AnalyticsProvider.ALL),
    ) {
        analyticsManager.trackEvent(eventName, props, platforms)
    }

    fun setUserIdToAnalytics(userId: String) {
        analyticsManager.setUserProperties(mapOf("user_id" to userId))
    }

    /** Properties sent with every later event. */
    fun updateCommonProperties(properties: Map<String, Any?>) {
        analyticsManager.setUserProperties(properties)
    }

    fun suspendCall(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    fun suspendCallIO(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO, block = block)

    /**
     * Shows [message] in [CustomToast], in the background colour, then the text colour, the caller gives; the
     * payment screen names its colours and gives the text colour first.
     */
    fun showToast(message: String, firstColor: Any? = null, secondColor: Any? = null) {
        if (firstColor == UiColor.ToastText) showToastOnMain(message, secondColor, firstColor)
        else showToastOnMain(message, firstColor, secondColor)
    }

    /** The kind only picks the toast's icon, which the toast view does not show. */
    fun showToast(message: String, firstColor: Any?, secondColor: Any?, type: ToastType) {
        showToast(message, firstColor, secondColor)
    }

    fun showNoInternetToast() {
        showToast(NO_INTERNET_MESSAGE)
    }

    companion object {
        const val NO_INTERNET_MESSAGE = "No Internet!"

        private val mainThread by lazy { Handler(Looper.getMainLooper()) }

        /** Shows a toast through [CustomToast] on the main thread; a missing colour is the app's toast default. */
        fun showToastOnMain(message: String, backgroundColor: Any? = null, textColor: Any? = null) {
            val background = toastColor(backgroundColor, ToastColors.background)
            val text = toastColor(textColor, ToastColors.content)
            val show = Runnable { CustomToast.show(message, background, text) }
            if (Looper.myLooper() == Looper.getMainLooper()) show.run() else mainThread.post(show)
        }

        /** A caller's colour (a Compose Color, a screen's colour enum, a plain or packed ARGB Long) packed as s91. */
        private fun toastColor(color: Any?, default: Long): s91 {
            val argb = when (color) {
                is s91 -> return color
                is Color -> color.toArgb().toLong()
                is UiColor -> color.argb
                is ToastColor -> color.argb
                is Long -> if (color ushr 32 == 0L) color else color ushr 32
                else -> default
            }
            return s91.a((argb and 0xffffffffL) shl 32)
        }
    }
}
