/*
 * Abstract data-binding holder for a layout that exposes a single TextView, held in textView.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FocusableTextBinding extends ViewDataBinding {

    public final TextView textView;

    protected FocusableTextBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }
}
