/*
 * Data binding for a list screen layout with header, content and footer containers, a title, a
 * RecyclerView, and included empty-state and pagination bindings. It is driven by one bindable
 * RecyclerViewState set through setState.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public final LinearLayout contentContainer;
    public final LayoutEmptyStateBinding emptyState;
    public final LinearLayout footerContainer;
    public final LinearLayout headerContainer;
    public final LayoutPaginationBinding pagination;
    public final RecyclerView recyclerView;
    /**
     * Bound screen state, written through the abstract setState.
     */
    @Bindable
    protected RecyclerViewState state;
    public final android.widget.TextView titleText;

    public abstract void setState(RecyclerViewState viewState);

    protected RecyclerLayoutBinding(Object bindingComponent, View root, LinearLayout headerContainer, LayoutEmptyStateBinding emptyState, RecyclerView recyclerView, android.widget.TextView titleText, LinearLayout footerContainer, LinearLayout contentContainer, LayoutPaginationBinding pagination) {
        // The 1 is the local field count, so one observable can be watched for changes, unlike the
        // sibling bindings that pass 0.
        super(bindingComponent, root, 1);
        this.headerContainer = headerContainer;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.footerContainer = footerContainer;
        this.contentContainer = contentContainer;
        this.pagination = pagination;
    }
}
