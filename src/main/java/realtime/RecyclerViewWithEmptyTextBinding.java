/*
 * Binds a constraint layout holding a recycler view, a go-to-top image, an empty-state text and an
 * included loading layout, and keeps the included binding in step with this one. mapBindings fills
 * five slots: 0 is the root, 1 the loading binding, and 2 to 4 the views found by id.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * loading binding. A change reported by the loading binding sets a dirty bit here.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import databinding.LayoutIntegratedSearchLoadingBinding;

@SuppressWarnings("unchecked")
public final class RecyclerViewWithEmptyTextBinding extends RecyclerViewWithEmptyTextBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    // pending binding flags
    private long dirtyFlags = -1;

    static {
        // Five slots, matching the count passed to mapBindings; the include sits under slot 0, the
        // root, and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_integrated_search_loading"},
            new int[] {1},
            new int[] {com.torlavia.stockplus.R.layout.layout_integrated_search_loading});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are fixed by these puts and must match the casts in the private
        // constructor.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_goto_top, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_empty, 4);
    }

    public RecyclerViewWithEmptyTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerViewWithEmptyTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (LayoutIntegratedSearchLoadingBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the container of the loading binding, so rebind requests from it go
        // through this one.
        setContainedBinding(this.loadingLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the initial-bind flag; bit 0x1 is set by onChangeLoadingLayout when
                // the included binding changes.
                dirtyFlags = 0x2L;
        }
        // Invalidating only this binding would leave the included layout without a bind pass.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so this returns true if either binding
        // still has work.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes the same lifecycle as this binding.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included loading binding; other ids are not observed and return
            // false.
            case 0 :
                return onChangeLoadingLayout((LayoutIntegratedSearchLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(LayoutIntegratedSearchLoadingBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // 0 stands for all properties of the included binding
            case 0: {
                synchronized(this) {
                        // OR-ing keeps a pending 0x2 initial-bind bit intact.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // This binding writes no views itself; the call runs the included layout's pending
        // bindings.
        executeBindingsOn(loadingLayout);
    }

}
