/*
 * Click event for a free trial, carrying the source string that triggered it.
 */
package unnamed

data class OnFreeTrialClick(val source: String) : ContentClickContract
