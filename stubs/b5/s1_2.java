// Stand-in for the measurement SDK's ad exposure tracker (obfuscated name b5.s1_2): l begins and k
// ends an ad unit's exposure; exposedMs sums each ad unit's ended exposures.
package b5;

import java.util.HashMap;
import java.util.Map;

public final class s1_2 {
    public final Map<String, Long> exposedMs = new HashMap<>();
    private final Map<String, Long> started = new HashMap<>();

    public synchronized void l(String adUnitId, long elapsedRealtimeMs) {
        started.put(adUnitId, elapsedRealtimeMs);
    }

    public synchronized void k(String adUnitId, long elapsedRealtimeMs) {
        Long start = started.remove(adUnitId);
        if (start != null) {
            Long total = exposedMs.get(adUnitId);
            exposedMs.put(adUnitId, (total == null ? 0L : total) + elapsedRealtimeMs - start);
        }
    }
}
