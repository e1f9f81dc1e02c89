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
 * Binding of layout/viewholder_chart_analysis_news_footer: one field per view with an id. The layout binds no variables.
 */
public class ViewholderChartAnalysisNewsFooterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout footerTop;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWarning;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView dot1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWarning1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView dot2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWarning2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView dot3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWarning3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView dot4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWarning4;

    public ViewholderChartAnalysisNewsFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.footerTop = root.findViewById(R.id.footer_top);
        this.tvWarning = root.findViewById(R.id.tv_warning);
        this.dot1 = root.findViewById(R.id.dot1);
        this.tvWarning1 = root.findViewById(R.id.tv_warning1);
        this.dot2 = root.findViewById(R.id.dot2);
        this.tvWarning2 = root.findViewById(R.id.tv_warning2);
        this.dot3 = root.findViewById(R.id.dot3);
        this.tvWarning3 = root.findViewById(R.id.tv_warning3);
        this.dot4 = root.findViewById(R.id.dot4);
        this.tvWarning4 = root.findViewById(R.id.tv_warning4);
    }

    @NonNull
    public static ViewholderChartAnalysisNewsFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderChartAnalysisNewsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderChartAnalysisNewsFooterBinding>inflateInternal(inflater, R.layout.viewholder_chart_analysis_news_footer, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderChartAnalysisNewsFooterBinding bind(@NonNull View view) {
        return (ViewholderChartAnalysisNewsFooterBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_chart_analysis_news_footer);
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
