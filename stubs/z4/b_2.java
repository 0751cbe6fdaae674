// Stand-in for the empty immutable list Google Play Billing bundles (obfuscated name z4.b_2.y).
package z4;

import java.util.Collections;

public final class b_2 {
    public static final r y = r.m(Collections.emptyList());

    private b_2() {
    }
}
