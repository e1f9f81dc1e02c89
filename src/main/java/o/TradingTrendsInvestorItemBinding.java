/*
 * Base binding for a trading trends investor row that holds twelve AppCompatTextViews. A concrete
 * subclass hands them in a fixed order, and they are exposed as public final fields. inflateItem
 * inflates the row layout through ViewDataBinding.inflateInternal with the default component, so
 * the library picks the subclass that fills these fields from the layout id.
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

public abstract class TradingTrendsInvestorItemBinding extends ViewDataBinding {

    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    public final AppCompatTextView textView9;
    public final AppCompatTextView textView10;
    public final AppCompatTextView textView11;
    public final AppCompatTextView textView12;

    protected TradingTrendsInvestorItemBinding(Object _bindingComponent, View _root, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView textView9, AppCompatTextView textView10, AppCompatTextView textView11, AppCompatTextView textView12) {
        // Zero local field ids means none of the twelve views is observed for changes.
        super(_bindingComponent, _root, 0);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
    }

    @NonNull
    public static TradingTrendsInvestorItemBinding inflateItem(
            @NonNull LayoutInflater li,
            @NonNull ViewGroup container
    ) {
        // The false attach flag leaves the new root detached, so the container only lends layout
        // parameters and the caller adds the view. A binding that is not mapped to this type fails
        // the implicit cast.
        return ViewDataBinding.inflateInternal(
                li,
                R.layout.viewholder_trading_trends_investor_item,
                container,
                false,
                DataBindingUtil.getDefaultComponent()
        );
    }
}
