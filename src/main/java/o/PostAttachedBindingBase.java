package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import binding.PostAttachedUrlImageBinding;

/**
 * Abstract data binding base of PostAttachedBinding: holds the views and included bindings the layout binds by id and
 * the variables that PostAttachedBinding sets.
 */
public abstract class PostAttachedBindingBase extends ViewDataBinding {

    public final PostAttachedUrlImageBinding postAttachedUrlImage;

    protected PostAttachedBindingBase(DataBindingComponent bindingComponent, View rootView, PostAttachedUrlImageBinding postAttachedUrlImage) {
        super(bindingComponent, rootView, 0);
        this.postAttachedUrlImage = postAttachedUrlImage;
    }
}
