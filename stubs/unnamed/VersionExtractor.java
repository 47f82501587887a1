// Stands in for firebase-common's LibraryVersionComponent.VersionExtractor<Context>.
package unnamed;

import android.content.Context;

import com.google.firebase.platforminfo.LibraryVersionComponent;

public interface VersionExtractor extends LibraryVersionComponent.VersionExtractor<Context> {
    /**
     * Always throws UnsupportedOperationException.
     */
    static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
