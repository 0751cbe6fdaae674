// Stand-in for Google Mobile Ads' mediation interstitial listener (obfuscated name xs): passes the
// ad's events on to the remote listener v.
package com.google.android.gms.internal.ads;

public final class xs implements app.intent.stub.j_2 {
    public final lq v;

    public xs(lq listener) {
        v = listener;
    }
}
