package unnamed

/** How long [CustomToast] stays. */
enum class ToastDuration { Short, Long }

/** Where [CustomToast] sits on the screen. */
enum class ToastGravity { Top, Center, Bottom }

/** The inner padding of [CustomToast]'s view, in pixels. */
data class ToastPadding(val start: Int, val top: Int, val end: Int, val bottom: Int)
