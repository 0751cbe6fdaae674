// Stand-in for Google Mobile Ads' interstitial ad (obfuscated name wo): showing it calls the
// callback's onAdShowedFullScreenContent() at once; c.dismiss() closes it.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public final class wo extends z3.a_2 {
    public final FullScreenSlot c = new FullScreenSlot();

    @Override
    public void b(Activity activity) {
        c.shown();
    }
}
