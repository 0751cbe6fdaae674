// Stand-in for a Google Play services builder (obfuscated name
// com.google.android.gms.internal.measurement.l3_2). Callers use it as a span builder (v the parts, w
// the text) and as a product-details-params builder (v the product details, w the offer token).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class l3_2 {
    public Object v = new ArrayList<Object>();
    public Object w = new StringBuilder();

    // The argument (the span builder's base styles) is not used by the callers afterwards.
    public l3_2(Object unused) {
    }
}
