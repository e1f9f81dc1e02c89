package app;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references to one item's icon, divider and text views, each set once in the constructor.
 */
public abstract class IconTextItemBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final View divider;
    public final TextView text;

    protected IconTextItemBinding(Object obj, View view, AppCompatImageView appCompatImageView, View view2,
                                  TextView textView) {
        // The 0 means no observable local fields, so nothing here triggers a rebind.
        super(obj, view, 0);
        this.icon = appCompatImageView;
        this.divider = view2;
        this.text = textView;
    }
}
