// Stands in for firebase-common's LibraryVersion value (package-private there): one library name and version.
package unnamed;

/**
 * Holds a name and version pair that is equal by value; its hash mixes them differently from
 * firebase-common's generated class.
 */
public final class LibraryVersion implements LibraryVersionInfo {
    private final String libraryName;
    private final String version;

    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.libraryName = libraryName;
        this.version = version;
    }

    @Override
    public String getLibraryName() {
        return libraryName;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LibraryVersion && libraryName.equals(((LibraryVersion) other).libraryName)
                && version.equals(((LibraryVersion) other).version);
    }

    @Override
    public int hashCode() {
        return libraryName.hashCode() * 1000003 ^ version.hashCode();
    }
}
