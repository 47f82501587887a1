package unnamed

/** Kind of toast a view model asks for; the toast view shows no icon, so the kinds look alike. */
enum class ToastType { Default, Success, Error }

/** The same kinds under the name the language onboarding uses. */
typealias ToastVariant = ToastType
