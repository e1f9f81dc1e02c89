package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.torlavia.stockplus.ui.chart.MiniChartView;

import com.torlavia.stockplus.R;

/**
 * The binding that layout viewholder_market_trend_global_index builds: o.ViewholderMarketTrendGlobalIndexBinding with each of its views found by id.
 */
public class ViewholderMarketTrendGlobalIndexBinding extends o.ViewholderMarketTrendGlobalIndexBinding {
    public ViewholderMarketTrendGlobalIndexBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, root.findViewById(R.id.view1),
                (AppCompatImageView) root.findViewById(R.id.image_view1),
                (MiniChartView) root.findViewById(R.id.chart_view1),
                (AppCompatTextView) root.findViewById(R.id.text_view1),
                (AppCompatTextView) root.findViewById(R.id.text_view2),
                (AppCompatTextView) root.findViewById(R.id.textView3),
                (AppCompatTextView) root.findViewById(R.id.textView4),
                (AppCompatTextView) root.findViewById(R.id.textView5),
                (AppCompatTextView) root.findViewById(R.id.textView6));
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
