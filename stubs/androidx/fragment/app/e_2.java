// Stand-in for the measurement SDK's worker task (obfuscated name androidx.fragment.app.e_2) that
// fills the reference with the store's user properties of an origin (null: any) whose names start
// with the prefix (null: any), internal ones ("_" names) only when asked, then notifies the caller.
package androidx.fragment.app;

import b5.g4_2;
import b5.j5_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class e_2 implements Runnable {
    private final g4_2 measurement;
    private final AtomicReference reference;
    private final String origin;
    private final String namePrefix;
    private final boolean includeInternal;

    public e_2(g4_2 measurement, AtomicReference reference, String origin, String namePrefix, boolean includeInternal) {
        this.measurement = measurement;
        this.reference = reference;
        this.origin = origin;
        this.namePrefix = namePrefix;
        this.includeInternal = includeInternal;
    }

    @Override
    public void run() {
        List<j5_2> found = new ArrayList<>();
        synchronized (measurement.userProperties) {
            for (j5_2 property : measurement.userProperties) {
                if ((origin == null || origin.equals(property.origin))
                        && (namePrefix == null || property.v.startsWith(namePrefix))
                        && (includeInternal || !property.v.startsWith("_"))) {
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
