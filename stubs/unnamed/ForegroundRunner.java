// Stands in for WorkManager's ForegroundProcessor.
package unnamed;

import androidx.work.impl.foreground.ForegroundProcessor;

public interface ForegroundRunner extends ForegroundProcessor {
}
