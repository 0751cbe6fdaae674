// Stand-in for Google Play Billing's ProductDetailsParams (obfuscated name b2.d_2): the product and the
// chosen offer token.
package b2;

import com.google.android.gms.internal.measurement.l3_2;

public final class d_2 {
    public final k_2 a;
    public final String b;

    public d_2(l3_2 builder) {
        this.a = (k_2) builder.v;
        this.b = (String) builder.w;
    }
}
