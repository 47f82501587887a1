// Stands in for Flogger's LoggerBackend (an invented name in a decompiled copy).
package unnamed;

public interface LogSink {}
