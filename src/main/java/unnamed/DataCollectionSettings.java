/*
 * Holds data-collection settings built from an optional InitParams, and keeps the application
 * context instead of the context that was passed in.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

public final class DataCollectionSettings {
   public boolean enabled;
   public final Context appContext;
   public InitParams config;
   public Boolean defaultEnabled;
   public final Long endTimestamp;
   public String sessionName;
   public final Long startTimestamp;
   public long timestamp;

   public DataCollectionSettings(Context context, InitParams config, Long startTimestamp, Long endTimestamp) {
      // Collection starts enabled, and only a non-null config can switch it off.
      this.enabled = true;
      Preconditions.checkNotNull(context);
      Context applicationContext = context.getApplicationContext();
      Preconditions.checkNotNull(applicationContext);
      this.appContext = applicationContext;
      this.startTimestamp = startTimestamp;
      this.endTimestamp = endTimestamp;
      // Without a config, config, sessionName and defaultEnabled stay null and timestamp stays 0.
      if (config != null) {
         this.config = config;
         this.enabled = config.collectionEnabled;
         this.timestamp = config.timestamp;
         this.sessionName = config.sessionName;
         BaseBundle extras = config.extras;
         // defaultEnabled is set only when the config carries extras, and a missing key there
         // reads as true.
         if (extras != null) {
            this.defaultEnabled = extras.getBoolean("dataCollectionDefaultEnabled", true);
         }
      }
   }
}
