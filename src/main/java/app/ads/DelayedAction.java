/*
 * Runnable for a deferred BillingActivity step: kind 0 hides the loading indicator through
 * AdsHelper, and any other kind clears the owner's adsDisabled flag.
 */
package app.ads;

public final class DelayedAction implements java.lang.Runnable {

    public final int kind;
    public final BillingActivity owner;

    public DelayedAction(BillingActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                helper.AdsHelper.setLoadingVisible(owner.getActivity(), false);
                break;
            }
            // Kind 1 and the default branch do the same thing.
            case 1: {
                owner.adsDisabled = false;
                break;
            }
            default: {
                owner.adsDisabled = false;
                break;
            }
        }
    }
}
