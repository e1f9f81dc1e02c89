/*
 * Base binding that holds one AppCompatTextView and inflates the time-front layout through
 * ViewDataBinding.inflateInternal without attaching it. TextViewItemBinding is one subclass that
 * fills the field.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class TradingTrendsInvestorTimeFrontBinding extends ViewDataBinding {

    public final AppCompatTextView textView;

    protected TradingTrendsInvestorTimeFrontBinding(Object _bindingComponent, View _root, AppCompatTextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    @NonNull
    public static TradingTrendsInvestorTimeFrontBinding inflateTimeFront(
            @NonNull LayoutInflater li,
            @NonNull ViewGroup container
    ) {
        // The root is not attached to the container, which only lends layout parameters.
        return ViewDataBinding.inflateInternal(
                li,
                R.layout.viewholder_trading_trends_investor_time_front,
                container,
                false,
                DataBindingUtil.getDefaultComponent()
        );
    }
}
