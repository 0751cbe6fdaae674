// Stand-in for Firebase transport's TransportContext (renamed transport.DeliveryContext): the backend,
// priority and extras that events are sent with.
package transport;

import contextbuild.ContextBuilder;
import priority.PriorityCodes;

public final class DeliveryContext {
    public final String backendName;
    public final PriorityCodes priority;
    public final byte[] extras;

    public DeliveryContext(String backendName, PriorityCodes priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static ContextBuilder builder() {
        return new ContextBuilder();
    }
}
