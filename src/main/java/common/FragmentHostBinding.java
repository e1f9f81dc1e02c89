/*
 * Data-binding base class for a layout that hosts a main and a secondary fragment container plus
 * title, content and drag-handle sub-bindings. The constructor only stores the views handed to it.
 * Subclasses supply the concrete binding logic.
 */
package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;
    public final ContentBinding contentView;
    public final DragHandleBinding dragHandle;
    public final FragmentContainerView secondaryFragmentContainer;
    public final TitleBinding titleView;

    protected FragmentHostBinding(Object bindingComponent, View view, FragmentContainerView fragmentContainer, FragmentContainerView secondaryFragmentContainer, TitleBinding titleView, ContentBinding contentView, DragHandleBinding dragHandle) {
        // The 2 is ViewDataBinding's local field count, the number of observable fields a
        // generated subclass may track.
        super(bindingComponent, view, 2);
        this.fragmentContainer = fragmentContainer;
        this.secondaryFragmentContainer = secondaryFragmentContainer;
        this.titleView = titleView;
        this.contentView = contentView;
        this.dragHandle = dragHandle;
    }
}
