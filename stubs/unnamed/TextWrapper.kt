// Stands in for a text wrapper with a finder (an invented name in a decompiled copy).
package unnamed

open class TextWrapper(val text: TextSource, val finder: String?)
