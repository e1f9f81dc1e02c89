/*
 * Data binding for a list row with a container layout, three text views, two images and a divider.
 * The generated subclass implements setItem to store a ListRowModel.Item in the bindable item
 * field, which the layout's expressions read.
 */
package app;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final View divider;
    public final ImageView iconView;
    public final ImageView imageView;
    @Bindable
    protected ListRowModel.Item item;
    public final android.widget.TextView labelText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;

    public abstract void setItem(ListRowModel.Item item);

    /**
     * The parameter order differs from the field order. textView goes to titleText, textView2 to
     * subtitleText and textView3 to labelText, while imageView2 becomes iconView. The 0 passed to
     * super means no local fields are observed.
     */
    protected ItemRowBinding(Object obj, View view, ImageView imageView, android.widget.TextView textView, ConstraintLayout constraintLayout, android.widget.TextView textView2, View view2, ImageView imageView2, android.widget.TextView textView3) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.titleText = textView;
        this.container = constraintLayout;
        this.subtitleText = textView2;
        this.divider = view2;
        this.iconView = imageView2;
        this.labelText = textView3;
    }
}
