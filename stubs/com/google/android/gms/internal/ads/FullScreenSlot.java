// Stand-in for Google Mobile Ads' internal side of one full-screen ad: it holds the ad's
// FullScreenContentCallback (u) and tells it when the ad is shown or dismissed.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class FullScreenSlot {
    public com.google.android.gms.ads.FullScreenContentCallback u;

    public void x0(w3.s_2 callback) throws RemoteException {
        u = callback.u;
    }

    /** Immersive mode: the stand-in has no screen of its own to change. */
    public void u3(boolean immersive) throws RemoteException {
    }

    void shown() {
        if (u != null) {
            u.onAdShowedFullScreenContent();
        }
    }

    /** Closes the shown ad (the stand-in's ads stay up until a test closes them). */
    public void dismiss() {
        if (u != null) {
            u.onAdDismissedFullScreenContent();
        }
    }
}
