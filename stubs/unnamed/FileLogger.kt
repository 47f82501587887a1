// Stands in for a file logger named by its key (an invented name in a decompiled copy).
package unnamed

class FileLogger(val key: String)
