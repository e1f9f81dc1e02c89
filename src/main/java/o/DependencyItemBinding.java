/*
 * Holds the view references for one item layout built by data binding: the nested binding of an
 * included layout, an icon and a title text.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DependencyItemBinding extends ViewDataBinding {
    public final IncludedLayoutBinding includedLayout;
    public final ImageView iconView;
    public final android.widget.TextView titleView;

    protected DependencyItemBinding(Object obj, View view, IncludedLayoutBinding includedLayout, ImageView imageView, android.widget.TextView textView) {
        // The 0 is the number of observable local fields this binding tracks; there are none.
        super(obj, view, 0);
        this.includedLayout = includedLayout;
        this.iconView = imageView;
        this.titleView = textView;
    }
}
