// Stand-in for Firebase's user-agent publisher (renamed versions.AgentPublisher): the user agent is
// "name/version" for each container entry and then each registry entry, space-separated.
package versions;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class AgentPublisher {
    public final Set<LibraryVersionEntry> versions;
    public final VersionRegistry registry;

    public AgentPublisher(Set versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }

    public String getUserAgent() {
        List<LibraryVersionEntry> all = new ArrayList<>(versions);
        synchronized (registry.entries) {
            all.addAll(registry.entries);
        }
        StringBuilder agent = new StringBuilder();
        for (LibraryVersionEntry entry : all) {
            if (agent.length() > 0) {
                agent.append(' ');
            }
            agent.append(entry.name).append('/').append(entry.version);
        }
        return agent.toString();
    }
}
