/*
 * Abstract base binding for a market trend list group layout that holds six text views and one
 * included section binding. inflate builds an instance from the layout resource with the default
 * component, and the concrete subclass supplies the binding logic. The views are passed in through
 * the constructor and exposed as final fields.
 */
package realtime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import o.IncludedSectionBinding;

public abstract class ListGroupMarketTrendCountrySingleWithSectionBinding extends ViewDataBinding {
    public final TextView derivative;
    public final TextView fifthText;
    public final TextView firstText;
    public final IncludedSectionBinding includedLayout;
    public final TextView lastText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Views arrive as first, second, third, derivative, fifth, included, last, which is not the
     * field order above, so subclasses must pass them in exactly this order.
     */
    protected ListGroupMarketTrendCountrySingleWithSectionBinding(Object _bindingComponent, View _root, TextView firstText, TextView secondText, TextView thirdText, TextView derivative, TextView fifthText, IncludedSectionBinding includedLayout, TextView lastText) {
        // The trailing 0 is the count of observable local fields, so this binding registers none.
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.derivative = derivative;
        this.fifthText = fifthText;
        this.includedLayout = includedLayout;
        this.lastText = lastText;
    }

    public static ListGroupMarketTrendCountrySingleWithSectionBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToParent is false, so the caller must add the root to the parent itself; the
        // parent only supplies layout parameters.
        return (ListGroupMarketTrendCountrySingleWithSectionBinding)ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.list_group_market_trend_country_single_with_section, root, false, DataBindingUtil.getDefaultComponent());
    }
}
