// Stands in for the default fling behaviour of the scrolling copies (decompiled copy).
package unnamed

class DefaultDispatcher
