/*
 * Abstract data binding for the viewholder_orderbook_right_data_vi layout. It holds two
 * LinearLayout containers, a title text view and five OrderbookColumnBinding columns as final
 * fields, all set once in the constructor. It declares no bindable variables, and inflate is the
 * factory that builds an instance from the layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ViewholderOrderbookRightDataViBinding extends ViewDataBinding {
    public final OrderbookColumnBinding firstColumn;
    public final LinearLayout firstContainer;
    public final OrderbookColumnBinding fourthColumn;
    public final OrderbookColumnBinding fifthColumn;
    public final OrderbookColumnBinding secondColumn;
    public final AppCompatTextView titleView;
    public final OrderbookColumnBinding thirdColumn;
    public final LinearLayout secondContainer;

    protected ViewholderOrderbookRightDataViBinding(Object obj, View view, LinearLayout firstContainer,
                                                    LinearLayout secondContainer, OrderbookColumnBinding firstColumn,
                                                    OrderbookColumnBinding secondColumn, OrderbookColumnBinding thirdColumn,
                                                    OrderbookColumnBinding fourthColumn, OrderbookColumnBinding fifthColumn,
                                                    AppCompatTextView titleView) {
        // Passes 5 as ViewDataBinding's local observed-field count, the same number as the
        // OrderbookColumnBinding fields; a binding that observes nothing passes 0.
        super(obj, view, 5);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.firstColumn = firstColumn;
        this.secondColumn = secondColumn;
        this.thirdColumn = thirdColumn;
        this.fourthColumn = fourthColumn;
        this.fifthColumn = fifthColumn;
        this.titleView = titleView;
    }

    /**
     * Inflates without attaching to parent (attachToRoot false), using the default
     * DataBindingComponent, and casts the result of inflateInternal to this type.
     */
    public static ViewholderOrderbookRightDataViBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return (ViewholderOrderbookRightDataViBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_orderbook_right_data_vi, parent, false, DataBindingUtil.getDefaultComponent());
    }
}
