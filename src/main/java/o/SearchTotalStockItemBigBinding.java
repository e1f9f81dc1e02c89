/*
 * Typed binding for the large stock item row in search totals: it exposes fourteen views,
 * including images, layouts, a MiniChartView and text views, as final fields for the row's holder
 * to fill. Instances come from inflate through the data binding runtime, and the constructor only
 * stores the views in the order the generated subclass passes them.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.chart.MiniChartView;

/**
 * All fields are assigned once in the constructor and are never reassigned, so holders can keep
 * references to them.
 */
public abstract class SearchTotalStockItemBigBinding extends ViewDataBinding {
    public final AppCompatImageView imageView1;
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageView2;
    public final ImageView imageView3;
    public final LinearLayout linearLayout;
    public final ConstraintLayout constraintLayout;
    /**
     * The mini chart is the only custom view here; its data is supplied by code outside this
     * binding.
     */
    public final MiniChartView miniChart;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView4;
    public final android.widget.TextView textView5;
    public final AppCompatTextView textView6;
    public final android.widget.TextView textView7;

    /**
     * The parameter names do not match the fields: textView goes to textView3, textView2 to
     * textView4, textView3 to textView5, appCompatTextView3 to textView6, and textView4 to
     * textView7. Keep this mapping when reordering.
     */
    protected SearchTotalStockItemBigBinding(Object _bindingComponent, View _root, AppCompatImageView appCompatImageView, FrameLayout frameLayout, AppCompatImageView appCompatImageView2, ImageView imageView, LinearLayout linearLayout, ConstraintLayout constraintLayout, MiniChartView miniChartView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, android.widget.TextView textView, android.widget.TextView textView2, android.widget.TextView textView3, AppCompatTextView appCompatTextView3, android.widget.TextView textView4) {
        // Zero means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.imageView1 = appCompatImageView;
        this.frameLayout = frameLayout;
        this.imageView2 = appCompatImageView2;
        this.imageView3 = imageView;
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.miniChart = miniChartView;
        this.textView1 = appCompatTextView;
        this.textView2 = appCompatTextView2;
        this.textView3 = textView;
        this.textView4 = textView2;
        this.textView5 = textView3;
        this.textView6 = appCompatTextView3;
        this.textView7 = textView4;
    }

    public static SearchTotalStockItemBigBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToParent is false, so the caller adds the inflated view and root only supplies
        // layout params.
        return (SearchTotalStockItemBigBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_integrated_search_total_stock_item_big, root, false, DataBindingUtil.getDefaultComponent());
    }
}
