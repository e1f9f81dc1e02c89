/*
 * Binding for one investor row, holding thirteen TextViews and a bindable
 * DetailScrollableListItem.Investor. Concrete subclasses implement setRepresentative.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem;

public abstract class ViewholderDetailInvestorBinding extends ViewDataBinding {
    public final TextView changeText;
    public final TextView closeText;
    public final TextView countText;
    public final TextView dateText;
    public final TextView highText;
    public final TextView lowText;
    public final TextView nameText;
    public final TextView openText;
    public final TextView priceText;
    public final TextView rateText;
    public final TextView ratioText;
    @Bindable
    protected DetailScrollableListItem.Investor representative;
    public final TextView valueText;
    public final TextView volumeText;

    /**
     * Every view argument has the same type, so callers must pass them in exactly this order; the
     * compiler cannot catch a swap. The count of 0 means no observed fields.
     */
    protected ViewholderDetailInvestorBinding(Object _bindingComponent, View _root, TextView nameText, TextView valueText, TextView rateText, TextView changeText, TextView ratioText, TextView volumeText, TextView priceText, TextView countText, TextView highText, TextView lowText, TextView openText, TextView closeText, TextView dateText) {
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.valueText = valueText;
        this.rateText = rateText;
        this.changeText = changeText;
        this.ratioText = ratioText;
        this.volumeText = volumeText;
        this.priceText = priceText;
        this.countText = countText;
        this.highText = highText;
        this.lowText = lowText;
        this.openText = openText;
        this.closeText = closeText;
        this.dateText = dateText;
    }

    public static ViewholderDetailInvestorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false, so the parent ViewGroup only supplies layout parameters and the
        // caller adds the returned root itself. The default component from DataBindingUtil is
        // used.
        return (ViewholderDetailInvestorBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_detail_investor, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setRepresentative(DetailScrollableListItem.Investor investorItem);
}
