package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/list_child_market_trend_country_double that DataBinderMapperImpl creates:
 * MarketTrendCountryDoubleBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class NetworkRequestMetric extends MarketTrendCountryDoubleBinding {
    public NetworkRequestMetric(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (android.widget.LinearLayout) root.findViewById(R.id.left_layout),
                (android.widget.LinearLayout) root.findViewById(R.id.right_layout),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.left_title),
                (android.widget.TextView) root.findViewById(R.id.left_value),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.right_title),
                (android.widget.TextView) root.findViewById(R.id.right_value));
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
