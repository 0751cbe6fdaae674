/*
 * Click listener whose type picks one of two behaviours. Type 0 shows a popup menu inflated from
 * R.menu.toolbar, anchored to a floating button, with item clicks sent to a MenuClickListener. Any
 * other type handles a rating submission: owner holds a Ref to a RatingBar and extra holds a
 * RatingBase. A zero rating shows a warning snackbar. Four or more stars starts an in-app review
 * request, or opens a configured review link when the user is already rated. Other ratings, and a
 * rated user with no link, open the survey page.
 */
package app.menu;

import android.util.Log;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RatingBar;

import com.solnerix.contents.foodstorage.FoodStorageActivity;
import com.solnerix.contents.foodstorage.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import app.ads.RatingBase;
import app.ads.ReviewTaskListener;

import f5.j_2;
import f5.t_2;

import j6.e_2;

import k4.i_2;

import kotlin.jvm.internal.Ref;

import w5.l_2;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the popup menu and any other value selects the rating branch; owner and extra must
     * match that branch's casts, or onClick throws ClassCastException.
     */
    public final int type;
    public final Object owner;
    public final Object extra;

    public ActionClickListener(int type, Object owner, Object extra) {
        this.type = type;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        String reviewLink1;
        String surveyTitle;
        switch (this.type) {
            case 0:
                FoodStorageActivity activity = (FoodStorageActivity) this.owner;
                ExtendedFloatingActionButton bottomButton = (ExtendedFloatingActionButton) this.extra;
                PopupMenu popupmenu = new PopupMenu(activity, bottomButton);
                // The menu is built fresh on each click, so no popup state is kept between clicks.
                popupmenu.getMenuInflater().inflate(R.menu.toolbar, popupmenu.getMenu());
                popupmenu.setOnMenuItemClickListener(new MenuClickListener(activity));
                popupmenu.show();
                return;
            default:
                Ref.ObjectRef ratingBar = (Ref.ObjectRef) this.owner;
                RatingBase rating = (RatingBase) this.extra;
                // Only an exact 0.0f counts as no rating; even half a star (0.5) moves on to the
                // branches below.
                if (((RatingBar) ratingBar.element).getRating() == 0.0f) {
                    Snackbar snackbar = Snackbar.make(rating.getActivity(), rating.getActivity().getWindow().getDecorView().getRootView(), rating.getActivity().getString(R.string.ratewarn));
                    // Anchors the snackbar to the view with anchorViewId so that it shows above
                    // that view.
                    snackbar.setAnchorView(rating.getActivity().findViewById(rating.anchorViewId));
                    snackbar.show();
                } else {
                    // 4.0 and 5.0 take the review path, while 3.5 drops through to the survey.
                    if (((RatingBar) ratingBar.element).getRating() >= 4.0f) {
                        // When isRated is true, the in-app request is skipped and the configured
                        // review link is tried instead.
                        if (!rating.isRated()) {
                            String link = "https://play.google.com/store/apps/details?id=" + rating.getActivity().getApplicationContext().getPackageName();
                            l_2 manager = rating.reviewManager;
                            e_2 review = (e_2) manager.v;
                            b2.a_2 logger = e_2.c;
                            logger.a("requestInAppReview (%s)", review.b);
                            t_2 task;
                            // With no connection object, an error is logged only if ERROR logging
                            // is enabled for that tag, and the task is built from a new i_2
                            // without connecting.
                            if (review.a == null) {
                                // No usable Play Store: fail the review flow right away
                                Object[] args = new Object[0];
                                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                                    Log.e("PlayCore", b2.a_2.b(logger.a, "Play Store app is either not installed or not the official version", args));
                                }
                                task = b7.e_2.t(new i_2());
                            } else {
                                j_2 source = new j_2();
                                k6.j_2 connection = review.a;
                                k6.h_2 request = new k6.h_2(review, source, source, 2);
                                // Under lock f, source is added to connection.e and an l4.m_2
                                // holding the connection and source is attached to source.a.
                                synchronized (connection.f) {
                                    connection.e.add(source);
                                    source.a.r(new l4.m_2(connection, source, 1));
                                }
                                synchronized (connection.f) {
                                    // getAndIncrement returns the old count, so the first request
                                    // sees 0 and logs nothing, while each later one sees 1 or more
                                    // and logs the debug line.
                                    if (connection.k.getAndIncrement() > 0) {
                                        b2.a_2 connectionLogger = connection.b;
                                        Object[] args = new Object[0];
                                        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                            Log.d("PlayCore", b2.a_2.b(connectionLogger.a, "Already connected to the service.", args));
                                        }
                                    }
                                }
                                // The h_2 with mode 0 wraps the connection, the source and the
                                // mode-2 request, and is posted to connection.a(); source.a is
                                // returned at once, and its result reaches the listener below.
                                k6.h_2 connect = new k6.h_2(connection, source, request, 0);
                                connection.a().post(connect);
                                task = source.a;
                            }
                            // Both branches end with a task, and the listener gets the store link
                            // to open when no review can be shown.
                            task.r(new ReviewTaskListener(rating, link));
                            return;
                        }
                        // For an already rated user, a non-empty reviewlink_one is opened
                        // directly, and an empty string falls through to the survey.
                        reviewLink1 = rating.getActivity().getString(R.string.reviewlink_one);
                        if (reviewLink1.length() > 0) {
                            rating.openUrl(reviewLink1);
                            return;
                        }
                    }
                    // Reached for ratings above 0 and below 4, and for rated users whose
                    // reviewlink_one is empty.
                    reviewLink1 = rating.getActivity().getString(R.string.freesurveylink);
                    surveyTitle = rating.getActivity().getString(R.string.survey);
                    rating.openWebPage(reviewLink1, surveyTitle);
                    return;
                }
                // Reached only after the zero-rating snackbar.
                return;
        }
    }
}
