package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Passes 0 as the local field count, so subclasses observe no fields.
 */
public abstract class BindingBase extends ViewDataBinding {
    protected BindingBase(Object obj, View view) {
        super(obj, view, 0);
    }
}
