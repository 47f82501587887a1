// Stands in for the handler that answers null, shared by the scrolling copies (decompiled copy).
package unnamed

class NullHandler : () -> Any? {
    override fun invoke(): Any? = null
}
