package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_market_trend_global_index that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderMarketTrendGlobalIndexBindingImpl extends ViewDataBinding {
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView imageView1;
    @Nullable
    public final com.torlavia.stockplus.ui.chart.MiniChartView chartView1;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textView3;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textView4;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textView5;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textView6;
    @Nullable
    public final android.view.View view1;

    public ViewholderMarketTrendGlobalIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.imageView1 = root.findViewById(R.id.image_view1);
        this.chartView1 = root.findViewById(R.id.chart_view1);
        this.textView1 = root.findViewById(R.id.text_view1);
        this.textView2 = root.findViewById(R.id.text_view2);
        this.textView3 = root.findViewById(R.id.textView3);
        this.textView4 = root.findViewById(R.id.textView4);
        this.textView5 = root.findViewById(R.id.textView5);
        this.textView6 = root.findViewById(R.id.textView6);
        this.view1 = root.findViewById(R.id.view1);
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
