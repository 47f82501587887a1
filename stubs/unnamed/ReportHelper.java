// Stands in for the Crashlytics report sender's shared instance that ReportEncoder checks before encoding.
package unnamed;

public final class ReportHelper {
    public static final ReportHelper instance = new ReportHelper();

    private ReportHelper() {
    }
}
