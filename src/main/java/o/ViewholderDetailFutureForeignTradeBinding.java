/*
 * Holds four TextViews of a list row and inflates that row's layout. inflate passes false for
 * attachToParent, so the parent only supplies layout parameters and the caller attaches the view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderDetailFutureForeignTradeBinding extends ViewDataBinding {
    public final android.widget.TextView textFirst;
    public final android.widget.TextView textFourth;
    public final android.widget.TextView textSecond;
    public final android.widget.TextView textThird;

    protected ViewholderDetailFutureForeignTradeBinding(Object obj, View view, android.widget.TextView textView, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView textView4) {
        super(obj, view, 0);
        this.textFirst = textView;
        this.textSecond = textView2;
        this.textThird = textView3;
        this.textFourth = textView4;
    }

    public static ViewholderDetailFutureForeignTradeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Returns the binding the library creates for this layout id, cast to this type; a null
        // parent still inflates, but without its layout parameters.
        return (ViewholderDetailFutureForeignTradeBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_detail_future_foreign_trade, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
