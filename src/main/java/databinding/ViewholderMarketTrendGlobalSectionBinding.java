package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.TextView;

import com.torlavia.stockplus.R;

/**
 * The binding that layout viewholder_market_trend_global_section builds: o.ViewholderMarketTrendGlobalSectionBinding with each of its views found by id.
 */
public class ViewholderMarketTrendGlobalSectionBinding extends o.ViewholderMarketTrendGlobalSectionBinding {
    public ViewholderMarketTrendGlobalSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, (TextView) root.findViewById(R.id.text_first),
                (TextView) root.findViewById(R.id.text_second),
                (TextView) root.findViewById(R.id.text_third));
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
