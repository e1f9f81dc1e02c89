package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a binding whose layout binds one text view.
 */
public abstract class TextBindingBase extends ViewDataBinding {
    public final AppCompatTextView textView;
    public final AppCompatTextView description;
    public final AppCompatTextView name;

    protected TextBindingBase(Object bindingComponent, View root, AppCompatTextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.description = null;
        this.name = null;
    }

    /** For layouts that bind a name and its description (DescriptionBinding). */
    protected TextBindingBase(Object bindingComponent, View root, AppCompatTextView description, AppCompatTextView name) {
        super(bindingComponent, root, 0);
        this.textView = null;
        this.description = description;
        this.name = name;
    }
}
