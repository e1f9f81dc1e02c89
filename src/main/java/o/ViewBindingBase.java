/*
 * Abstract data-binding base holding a single TextView, passing zero observable local fields to
 * ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
    public final android.widget.TextView text;

    protected ViewBindingBase(Object obj, View view, android.widget.TextView textView) {
        super(obj, view, 0);
        this.text = textView;
    }
}
