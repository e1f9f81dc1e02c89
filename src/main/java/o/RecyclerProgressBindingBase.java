package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a recycler view with its progress bar and error layout; it binds no variables.
 */
public abstract class RecyclerProgressBindingBase extends ViewDataBinding {
    public final ErrorLayoutView errorLayout;
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected RecyclerProgressBindingBase(Object bindingComponent, View root, ErrorLayoutView errorLayout, com.google.android.material.progressindicator.CircularProgressIndicator progressBar, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.errorLayout = errorLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
