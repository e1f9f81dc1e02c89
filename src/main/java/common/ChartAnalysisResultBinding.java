package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavia.stockplus.R;

/**
 * View binding of layout/layout_chart_analysis_result: the detail chart's analysis result panel
 * (close and retry buttons, the message, three labelled values, the summary and description).
 */
public final class ChartAnalysisResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout detailLayout;
    @NonNull
    public final View retryButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView firstValue;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView secondValue;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView thirdValue;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView descriptionText;

    private ChartAnalysisResultBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
        this.rootView = rootView;
        this.closeButton = (ImageView) views[0];
        this.divider = views[1];
        this.detailLayout = (FrameLayout) views[2];
        this.retryButton = views[3];
        this.messageText = (TextView) views[4];
        this.firstLabel = (TextView) views[5];
        this.firstValue = (TextView) views[6];
        this.secondLabel = (TextView) views[7];
        this.secondValue = (TextView) views[8];
        this.thirdLabel = (TextView) views[9];
        this.thirdValue = (TextView) views[10];
        this.summaryText = (TextView) views[11];
        this.descriptionText = (TextView) views[12];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChartAnalysisResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartAnalysisResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_chart_analysis_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartAnalysisResultBinding bind(@NonNull View rootView) {
        int[] ids = {
                R.id.close_button, R.id.divider, R.id.detail_layout, R.id.retry_button, R.id.messageText,
                R.id.firstLabel, R.id.first_value, R.id.secondLabel, R.id.second_value, R.id.thirdLabel,
                R.id.third_value, R.id.summary_text, R.id.descriptionText
        };
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new ChartAnalysisResultBinding((LinearLayout) rootView, views);
    }
}
