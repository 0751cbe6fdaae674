package app.intent.stub;

import p3.a_2;

/**
 * Single callback that receives an a_2 result.
 */
public interface ResultCallback {
    void onResult(a_2 result);
}
