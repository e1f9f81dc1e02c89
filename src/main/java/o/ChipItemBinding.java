package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlavia.stockplus.R;

/**
 * View binding of layout/item_chart_analysis_tag_chip: one tag chip of the AI chart-analysis
 * screen; the chip is the root.
 */
public final class ChipItemBinding implements ViewBinding {
    @NonNull
    public final TextView chip;

    private ChipItemBinding(@NonNull TextView chip) {
        this.chip = chip;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return chip;
    }

    @NonNull
    public static ChipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chart_analysis_tag_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChipItemBinding bind(@NonNull View rootView) {
        if (!(rootView instanceof TextView)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.chip)));
        }
        return new ChipItemBinding((TextView) rootView);
    }
}
