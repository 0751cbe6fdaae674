// Stand-in for Google's User Messaging Platform OnConsentFormDismissedListener.
package adsupport;

import com.google.android.gms.internal.ads.km0;

public interface ConsentFormListener {
    void onConsentFormDismissed(km0 formError);
}
