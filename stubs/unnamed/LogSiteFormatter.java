// Stands in for Flogger's log-site formatting (an invented name in a decompiled copy).
package unnamed;

public final class LogSiteFormatter {
    private LogSiteFormatter() {}

    public static void appendLogSite(int style, LogSite site, StringBuilder out) {
        out.append(site.className).append('.').append(site.methodName).append(':').append(site.lineNumber);
    }
}
