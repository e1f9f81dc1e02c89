package app;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlavia.stockplus.R;

/**
 * View binding of the rating_group of the AI finder filter screen (activity_ai_finder_filter): its
 * star rows from five stars down to one.
 */
public final class LayoutAiFinderFilterRatingGroupBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RatingView ratingBarFive;

    @NonNull
    public final RatingView ratingBarFour;

    @NonNull
    public final RatingView ratingBarThree;

    @NonNull
    public final RatingView ratingBarTwo;

    @NonNull
    public final RatingView ratingBarOne;

    private LayoutAiFinderFilterRatingGroupBinding(@NonNull View rootView, @NonNull RatingView ratingBarFive,
            @NonNull RatingView ratingBarFour, @NonNull RatingView ratingBarThree, @NonNull RatingView ratingBarTwo,
            @NonNull RatingView ratingBarOne) {
        this.rootView = rootView;
        this.ratingBarFive = ratingBarFive;
        this.ratingBarFour = ratingBarFour;
        this.ratingBarThree = ratingBarThree;
        this.ratingBarTwo = ratingBarTwo;
        this.ratingBarOne = ratingBarOne;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Finds the star rows in [rootView], the included layout's root. */
    @NonNull
    public static LayoutAiFinderFilterRatingGroupBinding bind(@NonNull View rootView) {
        return new LayoutAiFinderFilterRatingGroupBinding(rootView,
                rootView.findViewById(R.id.rating_bar_five), rootView.findViewById(R.id.rating_bar_four),
                rootView.findViewById(R.id.rating_bar_three), rootView.findViewById(R.id.rating_bar_two),
                rootView.findViewById(R.id.rating_bar_one));
    }
}
