/*
 * Pairs a Firebase Performance PerfMetric builder with its ApplicationProcessState so both travel
 * as one immutable value.
 */
package unnamed;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;

public final class PerfMetricBuilderHolder {
    public final PerfMetric.Builder perfBuilder;

    public final ApplicationProcessState context;

    public PerfMetricBuilderHolder(PerfMetric.Builder perfBuilder, ApplicationProcessState context) {
        this.perfBuilder = perfBuilder;
        this.context = context;
    }
}
