/*
 * Base binding for a layout with one text view, exposed as a field; it tracks no observable
 * fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final android.widget.TextView textView;

    protected SingleTextBinding(Object obj, View view, android.widget.TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }
}
