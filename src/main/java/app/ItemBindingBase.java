/*
 * Base binding for a row with icon, title, subtitle, badge, price and change views. Subclasses
 * read these views through the final fields.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
    public final ImageView mBadge;
    public final TextView mChange;
    public final ImageView mIcon;
    public final TextView mPrice;
    public final TextView mSubtitle;
    public final TextView mTitle;

    /**
     * The arguments come in a different order from the fields: icon, title, subtitle, badge,
     * price, change. The 0 means no observable local fields.
     */
    protected ItemBindingBase(Object obj, View view, ImageView imageView, TextView textView, TextView textView2, ImageView imageView2, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.mIcon = imageView;
        this.mTitle = textView;
        this.mSubtitle = textView2;
        this.mBadge = imageView2;
        this.mPrice = textView3;
        this.mChange = textView4;
    }
}
