/*
 * Data binding base for a layout with one TextView field; it tells ViewDataBinding there are zero
 * observable local fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewholderTextBinding extends ViewDataBinding {
    public final android.widget.TextView textView;

    protected ViewholderTextBinding(Object obj, View view, android.widget.TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }
}
