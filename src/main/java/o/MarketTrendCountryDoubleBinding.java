/*
 * Data-binding class for a two-column market trend row, where each side has a layout, a title and
 * a value view. The subclass that the binding system creates passes these views to the
 * constructor. The static inflate method inflates the matching layout through the default binding
 * component and returns that subclass typed as this class.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MarketTrendCountryDoubleBinding extends ViewDataBinding {
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final AppCompatTextView leftTitle;
    public final TextView leftValue;
    public final AppCompatTextView rightTitle;
    public final TextView rightValue;
    protected MarketTrendCountryDoubleBinding(Object _bindingComponent, View _root
        , LinearLayout leftLayout
        , LinearLayout rightLayout
        , AppCompatTextView leftTitle
        , TextView leftValue
        , AppCompatTextView rightTitle
        , TextView rightValue
        ) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.leftTitle = leftTitle;
        this.leftValue = leftValue;
        this.rightTitle = rightTitle;
        this.rightValue = rightValue;
    }
    public static MarketTrendCountryDoubleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false means the inflated view is not attached to the parent, which only supplies
        // layout parameters, so the caller must add it.
        return ViewDataBinding.<MarketTrendCountryDoubleBinding>inflateInternal(inflater, com.torlavia.stockplus.R.layout.list_child_market_trend_country_double, parent, false, DataBindingUtil.getDefaultComponent());
    }
}
