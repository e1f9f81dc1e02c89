package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlavia.stockplus.R;

/**
 * View binding of layout/option_select (OptionSelectView): the title, the four option texts over
 * their divider, and the selector drawn under the chosen option.
 */
public final class OptionSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View selectorView;
    @NonNull
    public final TextView defaultText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final TextView everyText;

    private OptionSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull View dividerView, @NonNull View selectorView, @NonNull TextView defaultText,
            @NonNull TextView amountText, @NonNull TextView rateText, @NonNull TextView everyText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.selectorView = selectorView;
        this.defaultText = defaultText;
        this.amountText = amountText;
        this.rateText = rateText;
        this.everyText = everyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates the layout and adds it as the last child of [parent]. */
    @NonNull
    public static OptionSelectBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.option_select, parent, false);
        parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static OptionSelectBinding bind(@NonNull View rootView) {
        return new OptionSelectBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.title_text),
                rootView.findViewById(R.id.divider_view),
                rootView.findViewById(R.id.selector_view),
                rootView.findViewById(R.id.default_text),
                rootView.findViewById(R.id.amount_text),
                rootView.findViewById(R.id.rate_text),
                rootView.findViewById(R.id.every_text));
    }
}
