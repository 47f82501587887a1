// Stands in for the Guava Supplier<String> of session ids that AdSessionTracker takes.
package unnamed;

import com.google.common.base.Supplier;

public interface IdSupplier extends Supplier<String> {
}
