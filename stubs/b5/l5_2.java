// Stand-in for the measurement SDK's utilities (obfuscated name b5.l5_2): event ids and copies of
// conditional user properties.
package b5;

import android.os.Bundle;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class l5_2 {
    private final AtomicLong lastEventId = new AtomicLong(new SecureRandom().nextInt(Integer.MAX_VALUE));

    // A new event id, larger than every one before it.
    public long t0() {
        return lastEventId.incrementAndGet();
    }

    public static ArrayList v(List properties) {
        ArrayList copies = new ArrayList(properties.size());
        for (Object property : properties) {
            copies.add(new Bundle((Bundle) property));
        }
        return copies;
    }
}
