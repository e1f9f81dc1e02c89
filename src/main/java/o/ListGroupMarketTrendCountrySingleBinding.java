/*
 * Binding for a single-text-view market trend country row, and its inflate entry point.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListGroupMarketTrendCountrySingleBinding extends ViewDataBinding  {

    public final TextView textView;

    protected ListGroupMarketTrendCountrySingleBinding(Object bindingComponent, View root,
        TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public static ListGroupMarketTrendCountrySingleBinding inflate(LayoutInflater inflater,
            ViewGroup root) {
        // The parent is used only for layout parameters; attachToParent is false, so the caller
        // must add the returned root view itself. The default binding component is used.
        return (ListGroupMarketTrendCountrySingleBinding) inflateInternal(inflater, com.torlavia.stockplus.R.layout.list_group_market_trend_country_single, root, false, DataBindingUtil.getDefaultComponent());
    }
}
