/*
 * Abstract data-binding holder for a list screen, exposing the list, its empty-state texts and a
 * toolbar binding as public final fields set once by a generated subclass.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {

    public final android.widget.TextView emptyTitle;

    public final android.widget.TextView emptyMessage;

    public final RecyclerView recyclerView;

    public final ToolbarLayoutBinding toolbar;

    protected ListContentBinding(Object _bindingComponent, View _root,
        android.widget.TextView emptyTitle, android.widget.TextView emptyMessage, RecyclerView recyclerView,
        ToolbarLayoutBinding toolbar) {
        // Reserves one local observable field in the base class.
        super(_bindingComponent, _root, 1);
        this.emptyTitle = emptyTitle;
        this.emptyMessage = emptyMessage;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
