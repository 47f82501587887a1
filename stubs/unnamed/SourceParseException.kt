// Stands in for the error of a malformed source information string.
package unnamed

class SourceParseException(val reason: String) : Exception(reason)
