// Stand-in for Google Mobile Ads' remote mediation listener (obfuscated name lq): p when the ad is
// closed, l when it is opened.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface lq {
    void p() throws RemoteException;

    void l() throws RemoteException;
}
