package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_upbit_holding_group_crix_block: one field per view with an id. The layout binds no variables.
 */
public class ViewholderExchangeHoldingGroupCrixBlockBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textValue1;
    @NonNull
    public final com.torlavia.stockplus.ui.chart.MiniChartView chart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLabel4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLabel3;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textValue3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLabel2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLabel1;
    @NonNull
    public final android.widget.TextView textValue2;
    @NonNull
    public final android.widget.ImageView flag;

    public ViewholderExchangeHoldingGroupCrixBlockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.textValue1 = root.findViewById(R.id.text_value1);
        this.chart = root.findViewById(R.id.chart);
        this.textLabel4 = root.findViewById(R.id.text_label4);
        this.textLabel3 = root.findViewById(R.id.text_label3);
        this.divider = root.findViewById(R.id.divider);
        this.textValue3 = root.findViewById(R.id.text_value3);
        this.textLabel2 = root.findViewById(R.id.text_label2);
        this.textLabel1 = root.findViewById(R.id.text_label1);
        this.textValue2 = root.findViewById(R.id.text_value2);
        this.flag = root.findViewById(R.id.flag);
    }

    @NonNull
    public static ViewholderExchangeHoldingGroupCrixBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderExchangeHoldingGroupCrixBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderExchangeHoldingGroupCrixBlockBinding>inflateInternal(inflater, R.layout.viewholder_upbit_holding_group_crix_block, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderExchangeHoldingGroupCrixBlockBinding bind(@NonNull View view) {
        return (ViewholderExchangeHoldingGroupCrixBlockBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_upbit_holding_group_crix_block);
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
