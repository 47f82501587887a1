/*
 * Sends log records to a store that ObserverHelper picks for the held settings and context, and
 * runs each write on that store's executor instead of the calling thread. isLoggable gates levels
 * with the logging section of the settings' config.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlinx.serialization.json.Json;

public final class AndroidLogger implements LogSink {
   public final Context context;
   public final ComponentContext settings;

   /**
    * Both arguments must be non-null, since getClass throws NullPointerException on null.
    */
   public AndroidLogger(Context context, ComponentContext settings) {
      context.getClass();
      settings.getClass();
      this.context = context;
      this.settings = settings;
   }

   /**
    * Null-checks tag, category, message and extras but not throwable, looks the store up again on
    * every call, then submits a LogWriteTask, so log returns before the record is written.
    */
   @Override
   public final void log(int level, String tag, String category, String message, List extras, Throwable throwable) {
      tag.getClass();
      category.getClass();
      message.getClass();
      extras.getClass();
      ObserverHelper.INSTANCE.getClass();
      LogStore store = ObserverHelper.getStore(this.settings, this.context);
      LogWriteTask task = new LogWriteTask(store, level, message, extras, throwable);
      store.executor.submit(task);
   }

   @Override
   public final boolean isLoggable(int level) {
      LogSettings logging = this.settings.getConfig().logging;
      Json json = JsonFormats.DEFAULT;
      logging.getClass();
      // A level passes only when logging is enabled and minLevel is at least that level; e.g.
      // minLevel 4 lets levels up to 4 through and rejects 5.
      return logging.enabled && logging.minLevel >= level;
   }
}
