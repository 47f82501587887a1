// Stands in for Guava's AsyncFunction under the name FutureSupplier implements.
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;

public interface FutureFunction extends AsyncFunction {
}
