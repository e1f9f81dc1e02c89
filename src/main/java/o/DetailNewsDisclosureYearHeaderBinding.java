/*
 * Binding for the year header row of a disclosure news list, exposing its divider view and title
 * text. inflate builds it from the viewholder layout without attaching it to the parent, so the
 * caller must add the view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DetailNewsDisclosureYearHeaderBinding extends ViewDataBinding {

    public final View divider;
    public final android.widget.TextView title;

    protected DetailNewsDisclosureYearHeaderBinding(Object _bindingComponent, View _root, View divider, android.widget.TextView title) {
        // Zero local field ids: this binding observes no data fields.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.title = title;
    }

    public static DetailNewsDisclosureYearHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (DetailNewsDisclosureYearHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_detail_news_disclosure_year_header, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
