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
 * Binding of layout/viewholder_analysis_chart_item: one field per view with an id. The layout binds no variables.
 */
public class ViewholderAnalysisChartItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView changeText;
    @NonNull
    public final android.widget.TextView extraText;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.LinearLayout leftEdit;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView ratioText;
    @NonNull
    public final android.widget.LinearLayout rightEdit;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView unitText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.TextView volumeText;

    public ViewholderAnalysisChartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.changeText = root.findViewById(R.id.change_text);
        this.extraText = root.findViewById(R.id.extra_text);
        this.dividerView = root.findViewById(R.id.divider_view);
        this.leftEdit = root.findViewById(R.id.left_edit);
        this.priceText = root.findViewById(R.id.price_text);
        this.ratioText = root.findViewById(R.id.ratio_text);
        this.rightEdit = root.findViewById(R.id.right_edit);
        this.subtitleText = root.findViewById(R.id.subtitleText);
        this.titleText = root.findViewById(R.id.titleText);
        this.unitText = root.findViewById(R.id.unit_text);
        this.valueText = root.findViewById(R.id.valueText);
        this.volumeText = root.findViewById(R.id.volume_text);
    }

    @NonNull
    public static ViewholderAnalysisChartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderAnalysisChartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderAnalysisChartItemBinding>inflateInternal(inflater, R.layout.viewholder_analysis_chart_item, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderAnalysisChartItemBinding bind(@NonNull View view) {
        return (ViewholderAnalysisChartItemBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_analysis_chart_item);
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
