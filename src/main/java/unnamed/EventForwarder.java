/*
 * Forwards app events to a measurement service by posting a LogEventTask on its scheduler when an
 * app id is present. Events with a null or empty app id are never scheduled. They are reported to
 * the host's error channel instead, or dropped when no host exists.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Objects;

public final class EventForwarder implements AppEventListener {
   public final MeasurementService service;

   public EventForwarder(MeasurementService service) {
      Objects.requireNonNull(service);
      this.service = service;
   }

   @Override
   public final void onEvent(Bundle bundle, String appId, String name) {
      if (TextUtils.isEmpty(appId)) {
         MeasurementHost measurementHost = this.service.host;
         if (measurementHost != null) {
            DiagnosticsLogger logger = measurementHost.diagnostics;
            MeasurementHost.ensureInitialized(logger);
            logger.errorChannel.log(name, "AppId not known when logging event");
         }

      } else {
         this.service.scheduler().post(new LogEventTask(this, appId, name, bundle));
      }
   }
}
