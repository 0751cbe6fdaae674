// Stand-in for a Firebase library-version callback type (renamed versions.VersionHook); the project
// calls no member of it.
package versions;

public interface VersionHook {
}
