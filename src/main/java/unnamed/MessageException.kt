/*
 * Abstract base exception whose message is the cause text, or null.
 */
package unnamed

abstract class MessageException @JvmOverloads constructor(name: String, cause: CharSequence? = null) : Exception(cause?.toString()) {

}
