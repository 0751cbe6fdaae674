// Stand-in for Firebase transport's TransportContext.Builder (renamed contextbuild.ContextBuilder).
package contextbuild;

import priority.PriorityCodes;
import transport.DeliveryContext;

public final class ContextBuilder {
    public byte[] extras;
    private String backendName;
    private PriorityCodes priority;

    public void setBackendName(String backendName) {
        this.backendName = backendName;
    }

    public void setPriority(PriorityCodes priority) {
        this.priority = priority;
    }

    /**
     * This stub never throws for an unset backend name or priority, unlike Firebase's builder.
     */
    public DeliveryContext build() {
        return new DeliveryContext(backendName, priority, extras);
    }
}
