// Stand-in for Firebase's global library-version registrar (renamed versions.VersionRegistry): the
// versions registered outside the component container. The int is the set's initial capacity.
package versions;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class VersionRegistry {
    public static volatile VersionRegistry instance;

    public final Set<LibraryVersionEntry> entries;

    public VersionRegistry(int capacity) {
        entries = Collections.synchronizedSet(new LinkedHashSet<>(capacity));
    }
}
