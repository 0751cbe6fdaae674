// Stand-in for Firebase's LibraryVersion component (renamed versions.LibraryVersionEntry): one
// library name and version.
package versions;

/**
 * Entries compare by identity here, unlike Firebase's value class.
 */
public final class LibraryVersionEntry {
    public final String name;
    public final String version;

    public LibraryVersionEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
