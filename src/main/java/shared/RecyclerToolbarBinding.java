/*
 * Data-binding class for a layout that holds a RecyclerView and two included layouts, a title
 * toolbar and a container, whose child bindings it owns. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each pass through to both children. Changes that the
 * children report set dirty bit 0x1 (container) or 0x2 (toolbar), and 0x4 marks a full
 * invalidation. This binding writes no views of its own.
 */
package shared;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;
import o.ContainerBinding;
import o.ToolbarTitleBinding;

public final class RecyclerToolbarBinding extends RecyclerToolbarBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Four slots: the root at 0 includes two layouts, placed in slots 1 and 2, and the
        // RecyclerView is id-mapped to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        RecyclerToolbarBinding.sIncludes.setIncludes(0, new String[] { "toolbar_title_with_bottom_line", "layout_no_scrap_news" }, new int[] { 1, 2 }, new int[] { R.layout.toolbar_title_with_bottom_line, R.layout.layout_no_scrap_news });
        RecyclerToolbarBinding.sViewsWithIds.put(R.id.recyclerview, 3);
    }
    
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    
    public RecyclerToolbarBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, RecyclerToolbarBinding.sIncludes, RecyclerToolbarBinding.sViewsWithIds));
    }
    
    private RecyclerToolbarBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (ContainerBinding)array[2], (RecyclerView)array[3], (ToolbarTitleBinding)array[1]);
        this.mDirtyFlags = -1L;
        // Registers each included binding as a child of this one; the constructor does this for
        // both before invalidateAll runs.
        this.setContainedBinding(this.noScrapNewsBinding);
        (this.rootLayout = (ConstraintLayout)array[0]).setTag(null);
        this.setContainedBinding(this.toolbarBinding);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    private boolean onChangeContainer(final int n) {
        // Only property id 0 from the container marks it dirty; other ids return false and leave
        // the flags unchanged.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeToolbar(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        // With nothing of its own to bind, executing just clears the flags and then runs the child
        // bindings, toolbar first.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.toolbarBinding);
        this.executeBindingsOn(this.noScrapNewsBinding);
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-invalidation bit; both children are invalidated as well, so
            // their views are rebound too.
            this.mDirtyFlags = 4L;
        }
        this.toolbarBinding.invalidateAll();
        this.noScrapNewsBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A child with pending work makes this binding pending, because executeBindings is what
        // runs the children.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.noScrapNewsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Field 0 is the container binding and field 1 the toolbar, matching dirty bits 0x1 and
        // 0x2; any other field is ignored.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                final ToolbarTitleBinding toolbar = (ToolbarTitleBinding)o;
                return this.onChangeToolbar(n2);
            }
            case 0: {
                final ContainerBinding container = (ContainerBinding)o;
                return this.onChangeContainer(n2);
            }
        }
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so their lifecycle-aware bindings follow the same
        // lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.noScrapNewsBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for any id and stores nothing; there is no variable field here.
        return true;
    }
}
