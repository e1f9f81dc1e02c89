/*
 * Abstract data-binding base for the dividend history view holder layout. It exposes the root, two
 * linear layouts and two text views as final fields, which a generated subclass fills through the
 * constructor.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderDetailDividendHistoryBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout summaryLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    protected ViewholderDetailDividendHistoryBinding(Object obj, View view, FrameLayout rootLayout, LinearLayout contentLayout, LinearLayout summaryLayout, AppCompatTextView titleText, AppCompatTextView valueText) {
        // The 0 tells ViewDataBinding there are no observable fields to track.
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.summaryLayout = summaryLayout;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public static ViewholderDetailDividendHistoryBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // The parent is passed for layout parameters only; attachToParent is false, so the caller,
        // such as a RecyclerView adapter, adds the view itself, and the default binding component
        // is used.
        return (ViewholderDetailDividendHistoryBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_detail_dividend_history, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
