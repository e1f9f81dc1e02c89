/*
 * Abstract data binding for the viewholder_trading_trends_program_time layout. It exposes four
 * AppCompatTextView fields that a generated subclass fills through the constructor, and the static
 * inflate creates that subclass from the layout with the default DataBindingComponent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TradingTrendsProgramTimeViewHolderBinding extends ViewDataBinding {
    public final AppCompatTextView programTimeText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView timeUnitText;

    public final AppCompatTextView statusText;

    /**
     * The arguments map in order to programTimeText, timeText, timeUnitText and statusText. The 0
     * means no locally observed fields are registered.
     */
    protected TradingTrendsProgramTimeViewHolderBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, 0);
        programTimeText = appCompatTextView;
        timeText = appCompatTextView2;
        timeUnitText = appCompatTextView3;
        statusText = appCompatTextView4;
    }

    public static TradingTrendsProgramTimeViewHolderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false, so the parent only supplies layout params and the caller
        // attaches the root view.
        return (TradingTrendsProgramTimeViewHolderBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_trading_trends_program_time, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
