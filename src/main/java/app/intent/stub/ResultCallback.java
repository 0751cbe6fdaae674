package app.intent.stub;

import com.google.android.gms.ads.AdError;

/**
 * Single callback that receives an AdError result.
 */
public interface ResultCallback {
    void onResult(AdError result);
}
