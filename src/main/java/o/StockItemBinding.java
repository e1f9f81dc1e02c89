/*
 * An abstract data-binding holder for a stock list item. It holds an included header binding, a
 * divider view, an icon image, and title, subtitle and value text views, all fixed at
 * construction.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class StockItemBinding extends ViewDataBinding {
    public final ItemHeaderBinding itemHeader;
    public final View divider;
    public final TextView titleText;
    public final ShapeableImageView iconImage;
    public final TextView subtitleText;
    public final TextView valueText;

    protected StockItemBinding(Object obj, View view, ItemHeaderBinding itemHeaderBinding, View view2, TextView titleText, ShapeableImageView iconImage, TextView subtitleText, TextView valueText) {
        // The 0 means this binding tracks no observable fields.
        super(obj, view, 0);
        this.itemHeader = itemHeaderBinding;
        this.divider = view2;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
