/*
 * A TextWrapper over a TextSource, with finder defaulting to null when it is omitted.
 */
package unnamed

class TextStringWrapper(text: TextSource, finder: String? = null) : TextWrapper(text, finder)
