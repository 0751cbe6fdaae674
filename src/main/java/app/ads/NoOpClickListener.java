/*
 * Click handler that ignores clicks; it only reads RatingBase.INITIAL_VALUE into a local.
 */
package app.ads;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        int dummy = RatingBase.INITIAL_VALUE;
    }
}
