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
                c6.e_2.m(owner.getHostActivity(), false);
                break;
            }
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
