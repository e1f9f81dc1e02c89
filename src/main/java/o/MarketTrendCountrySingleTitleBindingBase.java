package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the single title row binding in the market trend country list.
 */
public abstract class MarketTrendCountrySingleTitleBindingBase extends ViewDataBinding {
    public final TextView listGroupMarketTrendCountrySingleTitle;

    protected MarketTrendCountrySingleTitleBindingBase(Object bindingComponent, View root,
            TextView listGroupMarketTrendCountrySingleTitle) {
        super(bindingComponent, root, 0);
        this.listGroupMarketTrendCountrySingleTitle = listGroupMarketTrendCountrySingleTitle;
    }
}
