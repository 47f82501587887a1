// Stands in for Compose's Saver (save to and restore from a saveable form) under an invented name.
package unnamed

class ValueSaver<T, S>(val save: (T) -> S, val restore: (S) -> T?)
