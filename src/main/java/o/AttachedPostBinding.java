package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Abstract data binding base of PostAttachedUrlBinding: holds the views and included bindings the layout binds by id and
 * the variables that PostAttachedUrlBinding sets.
 */
public abstract class AttachedPostBinding extends ViewDataBinding {

    public final android.widget.TextView constraintLayout;
    public final binding.PostAttachedUrlBinding attachedUrl;
    public final android.widget.TextView title;

    protected AttachedPostBinding(DataBindingComponent bindingComponent, View rootView, android.widget.TextView constraintLayout, binding.PostAttachedUrlBinding attachedUrl, android.widget.TextView title) {
        super(bindingComponent, rootView, 0);
        this.constraintLayout = constraintLayout;
        this.attachedUrl = attachedUrl;
        this.title = title;
    }
}
