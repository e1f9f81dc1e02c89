/*
 * Click listener that holds a controller and a rating pair; every click ignores the view and
 * passes both to RatingBindingLambda.onRatingSelected.
 */
package o;

import android.view.View;

import kotlin.Pair;

public final class RatingClickListener implements View.OnClickListener {
    public final RatingController controller;
    public final Pair rating;

    public RatingClickListener(RatingController controller2, Pair rating2) {
        this.controller = controller2;
        this.rating = rating2;
    }

    @Override
    public final void onClick(View it) {
        RatingBindingLambda.onRatingSelected(this.controller, this.rating);
    }
}
