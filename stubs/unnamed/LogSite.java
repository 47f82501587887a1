// Stands in for Flogger's LogSite (an invented name in a decompiled copy).
package unnamed;

public final class LogSite {
    public final String className;
    public final String methodName;
    public final int lineNumber;

    public LogSite(String className, String methodName, int lineNumber) {
        this.className = className;
        this.methodName = methodName;
        this.lineNumber = lineNumber;
    }
}
