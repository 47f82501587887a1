/*
 * Builds open helpers that wrap the delegate factory's helper in a PrepackagedOpenHelper, adding
 * the stored name, file and input-stream provider plus the context and schema version taken from
 * the configuration. Each create call asks the delegate for a fresh inner helper with the same
 * configuration. Only the delegate is checked for null at construction, so name, file and provider
 * may be null.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class FileBackedOpenHelperFactory implements OpenHelperFactory {
   public final String name;
   public final File file;
   public final Callable inputStreamProvider;
   public final OpenHelperFactory delegate;

   public FileBackedOpenHelperFactory(String name, File file, Callable<InputStream> inputStreamProvider, OpenHelperFactory delegate) {
      Objects.requireNonNull(delegate);
      this.name = name;
      this.file = file;
      this.inputStreamProvider = inputStreamProvider;
      this.delegate = delegate;
   }

   @Override
   public final OpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
      return new PrepackagedOpenHelper(
         configuration.context,
         this.name,
         this.file,
         this.inputStreamProvider,
         configuration.callback.version,
         this.delegate.create(configuration)
      );
   }
}
