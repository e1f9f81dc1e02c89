package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a list screen made of a recycler view plus included content and toolbar layouts.
 */
public abstract class ListScreenToolbarBinding extends ViewDataBinding {

    public final ContentLayoutBinding contentBinding;

    public final RecyclerView recyclerView;

    public final ToolbarTitleBinding toolbarTitle;

    protected ListScreenToolbarBinding(Object _bindingComponent, View _root, ContentLayoutBinding contentBinding, RecyclerView recyclerView, ToolbarTitleBinding toolbarTitle) {
        // The 2 counts the observable included bindings, content and toolbar, which the base class
        // watches.
        super(_bindingComponent, _root, 2);
        this.contentBinding = contentBinding;
        this.recyclerView = recyclerView;
        this.toolbarTitle = toolbarTitle;

    }

}
