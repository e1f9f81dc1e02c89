package common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/list_header_market_trend_country that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ListHeaderMarketTrendCountryBindingImpl extends ViewDataBinding {
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView imageFirst;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView imageSecond;
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout containerFirst;
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout containerSecond;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textFirst;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textSecond;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textThird;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textFourth;
    @Nullable
    public final android.view.View nodeFirst;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textFifth;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textSixth;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textSeventh;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textEighth;
    @Nullable
    public final android.view.View nodeSecond;
    @Nullable
    public final com.torlavia.stockplus.ui.chart.MiniChartView miniChartFirst;
    @Nullable
    public final com.torlavia.stockplus.ui.chart.MiniChartView miniChartSecond;

    public ListHeaderMarketTrendCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.imageFirst = root.findViewById(R.id.image_first);
        this.imageSecond = root.findViewById(R.id.image_second);
        this.containerFirst = root.findViewById(R.id.container_first);
        this.containerSecond = root.findViewById(R.id.container_second);
        this.textFirst = root.findViewById(R.id.text_first);
        this.textSecond = root.findViewById(R.id.text_second);
        this.textThird = root.findViewById(R.id.text_third);
        this.textFourth = root.findViewById(R.id.text_fourth);
        this.nodeFirst = root.findViewById(R.id.node_first);
        this.textFifth = root.findViewById(R.id.text_fifth);
        this.textSixth = root.findViewById(R.id.text_sixth);
        this.textSeventh = root.findViewById(R.id.text_seventh);
        this.textEighth = root.findViewById(R.id.text_eighth);
        this.nodeSecond = root.findViewById(R.id.node_second);
        this.miniChartFirst = root.findViewById(R.id.mini_chart_first);
        this.miniChartSecond = root.findViewById(R.id.mini_chart_second);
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
