package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_detail_dividend_trend that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderDetailDividendTrendBindingImpl extends ViewDataBinding {
    @Nullable
    public final android.widget.LinearLayout frameDpsGraph;
    @Nullable
    public final com.torlavia.stockplus.ui.detail.info.finance.FinanceGraphView graphDps1;
    @Nullable
    public final com.torlavia.stockplus.ui.detail.info.finance.FinanceGraphView graphDps2;
    @Nullable
    public final com.torlavia.stockplus.ui.detail.info.finance.FinanceGraphView graphDps3;
    @Nullable
    public final com.torlavia.stockplus.ui.detail.info.finance.FinanceGraphView graphDps4;
    @Nullable
    public final android.view.View dividerDps;
    @Nullable
    public final android.widget.LinearLayout linearDpsLabel;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textDps1;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textDps2;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textDps3;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textDps4;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textDpsEmpty;
    @Nullable
    public final android.view.View lineChartEarningRate;
    @Nullable
    public final android.view.View dividerEarning;
    @Nullable
    public final android.widget.LinearLayout linearEarningLabel;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textEarningRate1;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textEarningRate2;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textEarningRate3;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textEarningRate4;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textEarningEmpty;
    @Nullable
    public final android.view.View lineChartProperty;
    @Nullable
    public final android.view.View dividerProperty;
    @Nullable
    public final android.widget.LinearLayout linearPropertyLabel;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textProperty1;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textProperty2;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textProperty3;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textProperty4;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textPropertyEmpty;

    public ViewholderDetailDividendTrendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.frameDpsGraph = root.findViewById(R.id.frame_dps_graph);
        this.graphDps1 = root.findViewById(R.id.graph_dps1);
        this.graphDps2 = root.findViewById(R.id.graph_dps2);
        this.graphDps3 = root.findViewById(R.id.graph_dps3);
        this.graphDps4 = root.findViewById(R.id.graph_dps4);
        this.dividerDps = root.findViewById(R.id.divider_dps);
        this.linearDpsLabel = root.findViewById(R.id.linear_dps_label);
        this.textDps1 = root.findViewById(R.id.text_dps1);
        this.textDps2 = root.findViewById(R.id.text_dps2);
        this.textDps3 = root.findViewById(R.id.text_dps3);
        this.textDps4 = root.findViewById(R.id.text_dps4);
        this.textDpsEmpty = root.findViewById(R.id.text_dps_empty);
        this.lineChartEarningRate = root.findViewById(R.id.line_chart_earning_rate);
        this.dividerEarning = root.findViewById(R.id.divider_earning);
        this.linearEarningLabel = root.findViewById(R.id.linear_earning_label);
        this.textEarningRate1 = root.findViewById(R.id.text_earning_rate_1);
        this.textEarningRate2 = root.findViewById(R.id.text_earning_rate_2);
        this.textEarningRate3 = root.findViewById(R.id.text_earning_rate_3);
        this.textEarningRate4 = root.findViewById(R.id.text_earning_rate_4);
        this.textEarningEmpty = root.findViewById(R.id.text_earning_empty);
        this.lineChartProperty = root.findViewById(R.id.line_chart_property);
        this.dividerProperty = root.findViewById(R.id.divider_property);
        this.linearPropertyLabel = root.findViewById(R.id.linear_property_label);
        this.textProperty1 = root.findViewById(R.id.text_property_1);
        this.textProperty2 = root.findViewById(R.id.text_property_2);
        this.textProperty3 = root.findViewById(R.id.text_property_3);
        this.textProperty4 = root.findViewById(R.id.text_property_4);
        this.textPropertyEmpty = root.findViewById(R.id.text_property_empty);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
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
