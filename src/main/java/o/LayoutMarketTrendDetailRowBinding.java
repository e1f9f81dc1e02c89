/*
 * Declares a data-binding holder for a market trend detail row. The static inflate call builds the
 * row from its layout resource. A concrete subclass passes a row section, two image views and six
 * text views into the protected constructor, which stores them in public final fields for callers
 * to read after inflation.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMarketTrendDetailRowBinding extends ViewDataBinding {
    public final TrendRowSection rowSection;
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;

    /**
     * Inflates with attachToParent false, so the caller must add the returned root view itself;
     * viewGroup only supplies layout parameters. The process-wide default binding component is
     * used.
     */
    public static LayoutMarketTrendDetailRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (LayoutMarketTrendDetailRowBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.layout_market_trend_detail_row, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Views arrive in layout order, alternating text and image (text, image, text, image, then
     * four texts), which differs from the field declaration order; a caller must keep this order
     * or views land in the wrong fields. The 0 passed to super means no observable local fields.
     */
    protected LayoutMarketTrendDetailRowBinding(Object obj, View view, TrendRowSection rowSection, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        super(obj, view, 0);
        this.rowSection = rowSection;
        this.textView1 = appCompatTextView;
        this.imageView1 = appCompatImageView;
        this.textView2 = appCompatTextView2;
        this.imageView2 = appCompatImageView2;
        this.textView3 = appCompatTextView3;
        this.textView4 = appCompatTextView4;
        this.textView5 = appCompatTextView5;
        this.textView6 = appCompatTextView6;
    }
}
