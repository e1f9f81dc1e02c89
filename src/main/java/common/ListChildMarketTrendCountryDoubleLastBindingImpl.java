package common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/list_child_market_trend_country_double_last that DataBinderMapperImpl creates:
 * MarketTrendCountryDoubleLastBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ListChildMarketTrendCountryDoubleLastBindingImpl extends o.MarketTrendCountryDoubleLastBinding {
    public ListChildMarketTrendCountryDoubleLastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (android.widget.TextView) root.findViewById(R.id.textView),
                (android.view.View) root.findViewById(R.id.divider),
                (android.widget.LinearLayout) root.findViewById(R.id.linear_layout),
                (android.widget.FrameLayout) root.findViewById(R.id.frame_layout));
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
