package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavia.stockplus.R;

/**
 * View binding of layout/coin_pair: the featured row of the crypto market list, two included
 * coin summaries side by side and a divider under them.
 */
public final class CoinPairBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CoinSummaryBinding firstSummary;
    public final CoinSummaryBinding secondSummary;
    public final View divider;

    private CoinPairBinding(LinearLayout rootView, CoinSummaryBinding firstSummary,
            CoinSummaryBinding secondSummary, View divider) {
        this.rootView = rootView;
        this.firstSummary = firstSummary;
        this.secondSummary = secondSummary;
        this.divider = divider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CoinPairBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CoinPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.coin_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views by id; a missing one is reported by its resource name. */
    public static CoinPairBinding bind(View rootView) {
        int id = R.id.first_summary;
        View first = ViewBindings.findChildViewById(rootView, id);
        if (first != null) {
            CoinSummaryBinding firstSummary = CoinSummaryBinding.bind(first);
            id = R.id.second_summary;
            View second = ViewBindings.findChildViewById(rootView, id);
            if (second != null) {
                CoinSummaryBinding secondSummary = CoinSummaryBinding.bind(second);
                id = R.id.divider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    return new CoinPairBinding((LinearLayout) rootView, firstSummary, secondSummary, divider);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
