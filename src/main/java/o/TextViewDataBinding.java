package o;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that TextViewDataBindingImpl binds, one field per view the binding maps.
 */
public abstract class TextViewDataBinding extends ViewDataBinding {
    public final android.widget.TextView textView;

    protected TextViewDataBinding(Object bindingComponent, View root, android.widget.TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
