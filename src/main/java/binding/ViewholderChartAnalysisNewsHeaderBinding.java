package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_chart_analysis_news_header: one field per view with an id. The layout binds no variables.
 */
public class ViewholderChartAnalysisNewsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.HorizontalScrollView scrollView;
    @NonNull
    public final android.widget.TextView label72;
    @NonNull
    public final android.widget.LinearLayout keywordLayout;

    public ViewholderChartAnalysisNewsHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.label72 = root.findViewById(R.id.label_7_2);
        this.keywordLayout = root.findViewById(R.id.keyword_layout);
    }

    @NonNull
    public static ViewholderChartAnalysisNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderChartAnalysisNewsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderChartAnalysisNewsHeaderBinding>inflateInternal(inflater, R.layout.viewholder_chart_analysis_news_header, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderChartAnalysisNewsHeaderBinding bind(@NonNull View view) {
        return (ViewholderChartAnalysisNewsHeaderBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_chart_analysis_news_header);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
