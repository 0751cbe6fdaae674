/*
 * Reacts to full-screen ad events in three modes. Modes 0 and 1 come from the manager constructor
 * and act on the manager's primary and secondary slots. On dismissal or a failed show, they clear
 * that slot and the adShowing and adShown flags, hide the loading view and call loadAd. When the
 * ad shows, they hide the brandProgress indicator. Mode 2 comes from the adapter constructor and
 * forwards the close and open events to the v object of an xs source.
 */
package unnamed;

import app.intent.stub.j_2;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;

import helper.AdsHelper;

import com.solnerix.contents.foodstorage.R;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.lq;
import com.google.android.gms.internal.ads.xs;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import y3.a0_2;

public final class AdEventAdapter extends FullScreenContentCallback {
    public final int mode;
    public final Object target;
    public final Object source;

    /**
     * Any mode other than 0 or 1 reaches the default branches, which cast source to xs.
     */
    public AdEventAdapter(CrispyAppManager manager, Activity activity, int mode) {
        this.mode = mode;
        this.target = manager;
        this.source = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                ((CrispyAppManager)target).primaryAd = null;
                ((CrispyAppManager)target).adShowing = false;
                ((CrispyAppManager)target).adShown = false;
                AdsHelper.setLoadingVisible((Activity)source,false);
                ((CrispyAppManager)target).loadAd();
                ((CrispyAppManager)target).timerHelper.getClass();
                break;
            case 1:
                ((CrispyAppManager)target).secondaryAd = null;
                ((CrispyAppManager)target).adShowing = false;
                ((CrispyAppManager)target).adShown = false;
                AdsHelper.setLoadingVisible((Activity)source,false);
                ((CrispyAppManager)target).loadAd();
                ((CrispyAppManager)target).timerHelper.getClass();
                break;
            default:
                // A source that is not an xs throws ClassCastException here.
                xs adListener = (xs) source;
                adListener.getClass();
                b7.e_2.h("#008 Must be called on the main UI thread.");
                a0_2.e("Adapter called onAdClosed.");
                // A RemoteException from the forwarded call is logged and not rethrown.
                try {
                    ((lq) adListener.v).p();
                } catch (RemoteException e1) {
                    a0_2.l("#007 Could not call remote method.", e1);
                }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        switch (mode) {
            case 0:
                ((CrispyAppManager)target).primaryAd = null;
                ((CrispyAppManager)target).adShowing = false;
                ((CrispyAppManager)target).adShown = false;
                AdsHelper.setLoadingVisible((Activity)source,false);
                ((CrispyAppManager)target).loadAd();
                ((CrispyAppManager)target).timerHelper.getClass();
                break;
            case 1:
                ((CrispyAppManager)target).secondaryAd = null;
                ((CrispyAppManager)target).adShowing = false;
                ((CrispyAppManager)target).adShown = false;
                AdsHelper.setLoadingVisible((Activity)source,false);
                ((CrispyAppManager)target).loadAd();
                ((CrispyAppManager)target).timerHelper.getClass();
                break;
            // Mode 2 does nothing when an ad fails to show.
            default:
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (mode) {
            case 0: {
                // findViewById returns null when the current layout has no brandProgress view, so
                // the hide is guarded.
                LinearProgressIndicator progress = ((Activity) source).findViewById(R.id.brandProgress);
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
                ((CrispyAppManager)target).timerHelper.getClass();
                break;
            }
            case 1: {
                LinearProgressIndicator progress = ((Activity) source).findViewById(R.id.brandProgress);
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
                ((CrispyAppManager)target).timerHelper.getClass();
                break;
            }
            default:
                xs adListener = (xs) source;
                adListener.getClass();
                b7.e_2.h("#008 Must be called on the main UI thread.");
                a0_2.e("Adapter called onAdOpened.");
                try {
                    ((lq) adListener.v).l();
                } catch (RemoteException e1) {
                    a0_2.l("#007 Could not call remote method.", e1);
                }
        }
    }

    /**
     * Mode is fixed at 2, which selects the forwarding branches of each callback.
     */
    public AdEventAdapter(AbstractAdViewAdapter target, j_2 source) {
        this.mode = 2;
        this.target = target;
        this.source = source;
    }
}
