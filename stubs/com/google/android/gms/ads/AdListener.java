// Stand-in for Google Mobile Ads' AdListener of a banner: told when its load fails or succeeds.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
