// Stands in for firebase-common's platform-info LibraryVersion as the component set key: a library name and its version.
package unnamed;

public interface LibraryVersionInfo {
    String getLibraryName();

    String getVersion();
}
