/*
 * Data-binding base for a layout whose only bound view is one TextView, exposed as the text field.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {
    public final android.widget.TextView text;
    protected TextViewBinding(final Object o, final View view, final android.widget.TextView text) {
        super(o, view, 0);
        this.text = text;
    }
}
