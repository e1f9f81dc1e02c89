/*
 * Holds the views of one short-selling row in a detail list: five TextViews, bound through data
 * binding to a DetailScrollableListItem.ShortSelling item. A static inflate builds the binding
 * from its layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem;

public abstract class ViewholderDetailShortSellingBinding extends ViewDataBinding {
    public final TextView descriptionText;

    /**
     * Bindable item read by the layout's binding expressions; setItem is implemented by the
     * concrete binding that inflate returns.
     */
    @Bindable
    protected DetailScrollableListItem.ShortSelling item;
    public final TextView labelText;
    public final TextView titleText;
    public final TextView unitText;
    public final TextView valueText;

    public abstract void setItem(DetailScrollableListItem.ShortSelling item);

    protected ViewholderDetailShortSellingBinding(Object _bindingComponent, View _root, TextView titleText, TextView valueText, TextView labelText, TextView unitText, TextView descriptionText) {
        // The 0 tells ViewDataBinding that this binding observes no local observable fields.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.unitText = unitText;
        this.descriptionText = descriptionText;
    }

    public static ViewholderDetailShortSellingBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToRoot is false, so root only supplies layout parameters and the caller adds the
        // returned view itself. The cast holds because the data binding library maps this layout
        // to a subclass of this type.
        return (ViewholderDetailShortSellingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_detail_short_selling, root, false, DataBindingUtil.getDefaultComponent());
    }
}
