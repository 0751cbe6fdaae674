// Stand-in for the measurement SDK's worker task (obfuscated name j.g_2) that fills the reference
// with the store's conditional user properties of an origin (null: any) whose names start with the
// prefix (null: any), then notifies the waiting caller.
package j;

import android.os.Bundle;

import b5.g4_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class g_2 implements Runnable {
    private final g4_2 measurement;
    private final AtomicReference reference;
    private final String origin;
    private final String namePrefix;

    public g_2(g4_2 measurement, AtomicReference reference, String origin, String namePrefix) {
        this.measurement = measurement;
        this.reference = reference;
        this.origin = origin;
        this.namePrefix = namePrefix;
    }

    @Override
    public void run() {
        List<Bundle> found = new ArrayList<>();
        synchronized (measurement.conditionalUserProperties) {
            for (Bundle property : measurement.conditionalUserProperties) {
                String name = property.getString("name");
                if ((origin == null || origin.equals(property.getString("origin")))
                        && (namePrefix == null || (name != null && name.startsWith(namePrefix)))) {
                    found.add(property);
                }
            }
        }
        synchronized (reference) {
            reference.set(found);
            reference.notifyAll();
        }
    }
}
