/*
 * Abstract binding for an ETF tracking-difference row layout that exposes the binding of the
 * layout it includes through a single public field.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EtfTrackingDifferenceBinding extends ViewDataBinding {
    public final EtfTrackingDifferenceContentBinding includedContent;
    protected EtfTrackingDifferenceBinding(Object _bindingComponent, View _root, EtfTrackingDifferenceContentBinding includedContent) {
        // The third argument is the count of observed local fields, so one slot is reserved for
        // change tracking.
        super(_bindingComponent, _root, 1);
        this.includedContent = includedContent;
    }
    public static EtfTrackingDifferenceBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // The view is inflated without being attached to root, so the caller must add it to a
        // parent itself.
        return (EtfTrackingDifferenceBinding)ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_orderbook_right_data_etf_tracking_difference, root, false, DataBindingUtil.getDefaultComponent());
    }
}
