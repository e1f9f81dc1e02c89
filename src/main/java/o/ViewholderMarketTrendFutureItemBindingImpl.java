package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_market_trend_future_item that DataBinderMapperImpl creates:
 * MarketTrendFutureBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderMarketTrendFutureItemBindingImpl extends MarketTrendFutureBinding {
    public ViewholderMarketTrendFutureItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                null,
                (android.widget.ImageView) root.findViewById(R.id.icon_image),
                (ValueView) root.findViewById(R.id.price_view),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.subtitleText),
                (android.widget.TextView) root.findViewById(R.id.titleText),
                (ValueView) root.findViewById(R.id.change_view),
                (ValueView) root.findViewById(R.id.volume_text));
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
