/*
 * Data-binding holder for the list_header_detail_future_daily_trade layout that exposes its
 * container and two text views; inflate builds a new instance from that layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderDetailFutureDailyTradeBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final android.widget.TextView titleView;
    public final android.widget.TextView valueView;

    protected ListHeaderDetailFutureDailyTradeBinding(Object obj, View view, LinearLayout linearLayout, android.widget.TextView textView, android.widget.TextView textView2) {
        // Zero local observable fields, so this binding watches nothing itself.
        super(obj, view, 0);
        this.container = linearLayout;
        this.titleView = textView;
        this.valueView = textView2;
    }

    public static ListHeaderDetailFutureDailyTradeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToParent false the parent only supplies layout parameters, and the caller
        // must add the root view itself.
        return (ListHeaderDetailFutureDailyTradeBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.list_header_detail_future_daily_trade, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
