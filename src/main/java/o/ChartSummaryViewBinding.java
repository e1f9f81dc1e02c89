package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavia.stockplus.R;

/**
 * View binding of layout/view_chart_summary (a merge layout inflated into ChartSummaryView): the
 * touched point's x label and four label/value rows.
 */
public final class ChartSummaryViewBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;
    @NonNull
    public final TextView xLabelView;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView value1;
    @NonNull
    public final TextView value2;
    @NonNull
    public final TextView value3;
    @NonNull
    public final TextView value4;

    private ChartSummaryViewBinding(@NonNull ViewGroup rootView, @NonNull TextView[] views) {
        this.rootView = rootView;
        this.xLabelView = views[0];
        this.label1 = views[1];
        this.label2 = views[2];
        this.label3 = views[3];
        this.label4 = views[4];
        this.value1 = views[5];
        this.value2 = views[6];
        this.value3 = views[7];
        this.value4 = views[8];
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates the merge layout into [parent], which becomes the root. */
    @NonNull
    public static ChartSummaryViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.view_chart_summary, parent);
        return bind(parent);
    }

    @NonNull
    public static ChartSummaryViewBinding bind(@NonNull ViewGroup rootView) {
        int[] ids = {
                R.id.x_label_view, R.id.label1, R.id.label2, R.id.label3, R.id.label4,
                R.id.value1, R.id.value2, R.id.value3, R.id.value4
        };
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new ChartSummaryViewBinding(rootView, views);
    }
}
