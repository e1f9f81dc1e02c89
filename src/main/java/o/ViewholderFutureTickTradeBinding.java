/*
 * Data binding base for the viewholder_future_tick_trade layout. It exposes the ConstraintLayout
 * root and four TextViews as public final fields. inflate returns the binding created for that
 * layout, cast to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ViewholderFutureTickTradeBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    protected ViewholderFutureTickTradeBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // Passing 0 declares no observable local fields, so this binding watches no object for
        // changes.
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    public static ViewholderFutureTickTradeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false, so the parent only supplies layout params and the caller adds
        // the returned root view itself.
        return (ViewholderFutureTickTradeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_future_tick_trade, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
