// Stand-in for Google Mobile Ads' AdLoadCallback of a full-screen ad: told when the load fails, or
// handed the loaded ad.
package com.google.android.gms.ads;

/**
 * Both methods are abstract here, while Google's AdLoadCallback gives them empty bodies.
 */
public abstract class AdLoadCallback {
    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdLoaded(Object ad);
}
