// Stand-in for the measurement SDK's measurement store (obfuscated name b5.g4_2): u is the owning
// service (n3_2), A the app instance id; logged events, consent (w), conditional user properties
// (Bundles with "origin" and "name") and user properties are kept in memory.
package b5;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class g4_2 {
    public final Object u;
    public final AtomicReference<String> A = new AtomicReference<>(UUID.randomUUID().toString().replace("-", ""));
    public final List<Bundle> events = Collections.synchronizedList(new ArrayList<>());
    public final Bundle consent = new Bundle();
    public volatile long consentTimeMs;
    public final List<Bundle> conditionalUserProperties = Collections.synchronizedList(new ArrayList<>());
    public final List<j5_2> userProperties = Collections.synchronizedList(new ArrayList<>());

    public g4_2(n3_2 service) {
        this.u = service;
    }

    public void o(String origin, String name, Bundle params) {
        q(origin, name, params, true, true, System.currentTimeMillis());
    }

    // The flags have no effect here: this store has no event listeners and accepts every origin.
    public void q(String origin, String name, Bundle params, boolean notifyListeners, boolean checkOrigin, long timeMs) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params == null ? new Bundle() : new Bundle(params));
        event.putLong("timestamp", timeMs);
        events.add(event);
    }

    public void w(Bundle settings, long timeMs) {
        synchronized (consent) {
            consent.putAll(settings);
            consentTimeMs = timeMs;
        }
    }
}
