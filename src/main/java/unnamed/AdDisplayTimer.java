/*
 * Waits for a given time and then calls b with the activity on the manager's primary ad in mode 0,
 * or on its secondary ad in any other mode.
 */
package unnamed;

import android.app.Activity;
import android.os.CountDownTimer;

import com.google.android.gms.internal.ads.xf;

public final class AdDisplayTimer extends CountDownTimer {
    public final int mode;
    public final CrispyAppManager manager;
    public final Activity activity;

    public AdDisplayTimer(long millisInFuture, CrispyAppManager manager, Activity activity, int mode) {
        // Ticks every 100 ms, but onTick is empty, so only the total delay matters.
        super(millisInFuture, 100);
        this.mode = mode;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {}

    @Override
    public final void onFinish() {
        switch (mode) {
            case 0:
                // A slot that is null when the timer ends is skipped.
                if(manager.primaryAd != null) manager.primaryAd.b(activity);
                break;
            default:
                if(manager.secondaryAd != null) manager.secondaryAd.b(activity);
        }
    }
}
