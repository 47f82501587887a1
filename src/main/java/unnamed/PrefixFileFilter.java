/*
 * Accepts file names by a fixed prefix chosen by kind: 0 matches "aqs.", 1 matches ".ae", 2
 * matches "event", and any other kind matches "event" names that do not end in an underscore. The
 * directory argument is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class PrefixFileFilter implements FilenameFilter {
   public final int kind;

   public PrefixFileFilter(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean accept(File file, String name) {
      switch (this.kind) {
         case 0:
            return name.startsWith("aqs.");
         case 1: {
            // Reading the static field keeps the owning class initialized.
            PrefixFileFilter markerFilter = MarkerFiles.MARKER_FILTER;
            return name.startsWith(".ae");
         }
         case 2: {
            Charset charset = EventFiles.CHARSET;
            return name.startsWith("event");
         }
         default: {
            Charset charset = EventFiles.CHARSET;
            // e.g. "event12_" is refused here, while "event12" passes.
            return name.startsWith("event") && !name.endsWith("_");
         }
      }
   }
}
