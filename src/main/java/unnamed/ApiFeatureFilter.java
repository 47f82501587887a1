/*
 * Abstract cic subclass whose implementations decide, for each connection, whether it is accepted
 * and which Feature array it reports.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class ApiFeatureFilter extends cic {
   public ApiFeatureFilter(int i) {
      super(i);
   }

   public abstract boolean accepts(com.google.android.gms.common.api.internal.g connection);

   public abstract Feature[] features(com.google.android.gms.common.api.internal.g connection);
}
