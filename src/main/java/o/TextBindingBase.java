package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a binding whose layout binds one text view.
 */
public abstract class TextBindingBase extends ViewDataBinding {
    public final AppCompatTextView textView;

    protected TextBindingBase(Object bindingComponent, View root, AppCompatTextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
