/*
 * Data-binding holder for the viewholder_market_trend_global_row layout: the constructor stores
 * the bound views as final fields, and inflate builds an instance from that layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FailedSpecification extends ViewDataBinding {
    public final sd autoSizeText;
    public final android.widget.TextView commonName;
    public final AppCompatImageView icon;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView badge;
    public final AppCompatTextView description;
    public final setLatestScrollScope scope;

    /**
     * Argument order differs from field order: the TextView becomes commonName and the three
     * AppCompatTextViews become subtitle, badge and description in that order; 0 is
     * ViewDataBinding's count of observed local fields.
     */
    protected FailedSpecification(Object obj, View view, setLatestScrollScope setlatestscrollscope, android.widget.TextView textView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, sd autoSizeTextView) {
        super(obj, view, 0);
        this.scope = setlatestscrollscope;
        this.commonName = textView;
        this.icon = appCompatImageView;
        this.subtitle = appCompatTextView;
        this.badge = appCompatTextView2;
        this.description = appCompatTextView3;
        this.autoSizeText = autoSizeTextView;
    }

    /**
     * Inflates with attachToParent false, so viewGroup only supplies layout parameters and the
     * caller adds the root view; the default DataBindingUtil component is used.
     */
    public static FailedSpecification inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (FailedSpecification) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_market_trend_global_row, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
