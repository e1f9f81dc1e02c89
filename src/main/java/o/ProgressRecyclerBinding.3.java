package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding for a layout with a toolbar, a progress indicator and a list.
 */
public abstract class ProgressRecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final CircularProgressIndicator progressIndicator;

    public final AppToolbar toolbar;

    protected ProgressRecyclerBinding(Object _bindingComponent, View _root,
                                      AppToolbar toolbar, CircularProgressIndicator progressIndicator, RecyclerView recyclerView) {
        // Zero is passed as the count of observed fields, so no field changes trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
    }
}
