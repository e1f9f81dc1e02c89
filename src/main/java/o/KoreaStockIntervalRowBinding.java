/*
 * Abstract data binding that holds the views of a stock interval row: an auto-size text, icon,
 * name, price, sub text and arrow. It declares no inflate helper. The constructor stores the views
 * in argument order and tells the base class there are zero observed fields.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class KoreaStockIntervalRowBinding extends ViewDataBinding {
    public final AutoSizeTextView autoSizeText;
    public final AppCompatImageView icon;
    public final AppCompatTextView name;
    public final AppCompatTextView price;
    public final AppCompatTextView subText;
    public final AppCompatImageView arrow;

    protected KoreaStockIntervalRowBinding(Object obj, View view, AutoSizeTextView autoSizeTextView, AppCompatImageView iconView, AppCompatTextView nameView, AppCompatTextView priceView, AppCompatTextView subTextView, AppCompatImageView arrowView) {
        super(obj, view, 0);
        this.autoSizeText = autoSizeTextView;
        this.icon = iconView;
        this.name = nameView;
        this.price = priceView;
        this.subText = subTextView;
        this.arrow = arrowView;
    }
}
