// Stand-in for Google Mobile Ads' FullScreenContentCallback: told when a full-screen ad is dismissed,
// fails to show, or is shown.
package com.google.android.gms.ads;

/**
 * All three methods are abstract here, while Google's FullScreenContentCallback gives them empty
 * bodies.
 */
public abstract class FullScreenContentCallback {
    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(AdError error);

    public abstract void onAdShowedFullScreenContent();
}
