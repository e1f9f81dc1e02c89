package realtime;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torlavia.stockplus.R;

import databinding.ViewholderThemeHomeRateSortBinding;
import o.SortOptionLayout;

/**
 * Binding of layout/viewholder_theme_home_rate_sort as the theme rate filter row reads it: the
 * period buttons with their indicators and the sort control.
 */
public class RateFilterBinding extends ViewholderThemeHomeRateSortBinding {
    @NonNull
    public final SortOptionLayout sortView;

    @NonNull
    public final TextView day1Button;

    @NonNull
    public final View day1Indicator;

    @NonNull
    public final TextView week1Button;

    @NonNull
    public final View week1Indicator;

    @NonNull
    public final TextView month1Button;

    @NonNull
    public final View month1Indicator;

    @NonNull
    public final TextView month3Button;

    @NonNull
    public final View month3Indicator;

    public RateFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.sortView = root.findViewById(R.id.sort_view);
        this.day1Button = root.findViewById(R.id.day1_button);
        this.day1Indicator = root.findViewById(R.id.day1_indicator);
        this.week1Button = root.findViewById(R.id.week1_button);
        this.week1Indicator = root.findViewById(R.id.week1_indicator);
        this.month1Button = root.findViewById(R.id.month1_button);
        this.month1Indicator = root.findViewById(R.id.month1_indicator);
        this.month3Button = root.findViewById(R.id.month3_button);
        this.month3Indicator = root.findViewById(R.id.month3_indicator);
    }
}
