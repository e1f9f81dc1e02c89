package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.FrameLayout;

import com.torlavia.stockplus.R;

/**
 * The binding that layout viewholder_market_trend_global_more builds: o.ViewholderMarketTrendGlobalMoreBinding with each of its views found by id.
 */
public class ViewholderMarketTrendGlobalMoreBinding extends o.ViewholderMarketTrendGlobalMoreBinding {
    public ViewholderMarketTrendGlobalMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, (FrameLayout) root.findViewById(R.id.root));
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
