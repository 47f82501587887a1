// Stands in for Crashlytics' report JSON transform as ReportEncoder reaches it: the real CrashlyticsReportJsonTransform.
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

public final class ReportSerializer extends CrashlyticsReportJsonTransform {
    public static final ReportSerializer instance = new ReportSerializer();

    public String serialize(CrashlyticsReport report) {
        return reportToJson(report);
    }
}
