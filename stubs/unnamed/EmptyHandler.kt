// Stands in for the handler that does nothing, shared by the scrolling copies (decompiled copy).
package unnamed

class EmptyHandler : () -> Unit {
    override fun invoke() {}
}
