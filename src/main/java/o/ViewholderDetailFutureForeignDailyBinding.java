/*
 * Abstract data-binding base for the viewholder_detail_future_foreign_daily layout, holding seven
 * TextViews. A subclass passes the views in through the protected constructor. inflate creates the
 * layout with the default binding component and does not attach it to parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderDetailFutureForeignDailyBinding extends ViewDataBinding {
    public final TextView change;
    public final TextView high;
    public final TextView low;
    public final TextView subtitle;
    public final TextView title;
    public final TextView value;
    public final TextView volume;

    protected ViewholderDetailFutureForeignDailyBinding(Object bindingComponent, View root, TextView title, TextView subtitle, TextView value, TextView change, TextView high, TextView low, TextView volume) {
        // Zero observable local fields, so nothing here triggers a rebind.
        super(bindingComponent, root, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.change = change;
        this.high = high;
        this.low = low;
        this.volume = volume;
    }

    /**
     * parent only supplies layout parameters because attachToParent is false; the caller attaches
     * the returned root.
     */
    public static ViewholderDetailFutureForeignDailyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return (ViewholderDetailFutureForeignDailyBinding)ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_detail_future_foreign_daily, parent, false, DataBindingUtil.getDefaultComponent());
    }
}
