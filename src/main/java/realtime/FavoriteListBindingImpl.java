/*
 * Concrete data binding for a favorites list layout. It maps the inflated view tree into typed
 * fields, embeds an included bottom-sheet binding and a lazily inflated password stub, and
 * declares no variables of its own. Its dirty-flag bookkeeping mostly forwards work: invalidation,
 * pending checks, the lifecycle owner and executeBindings all reach the included bottom sheet, and
 * they reach the stub's binding once the stub exists.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;
import binding.FavoriteBottomSheetBinding;

public final class FavoriteListBindingImpl extends FavoriteListBinding {
    /**
     * Describes the single include: the root (index 0) contains favorite_bottom_sheet, whose
     * binding lands in bindings slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots in the bindings array. These slot numbers must match the indices cast
     * in the private constructor.
     */
    private static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 marks a whole-object change in the bottom sheet, and bit 2 is written by
     * invalidateAll. Starting at -1 leaves every bit set until the first invalidate or bind.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        // There are 12 slots: the root at 0, the include at 1, and the ids at 2 through 11.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"favorite_bottom_sheet"}, new int[]{1}, new int[]{R.layout.favorite_bottom_sheet});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.layout_empty_message, 2);
        sparseIntArray.put(R.id.text_empty_message, 3);
        sparseIntArray.put(R.id.text_empty_desc, 4);
        sparseIntArray.put(R.id.empty_compose_layout, 5);
        sparseIntArray.put(R.id.empty_compose, 6);
        sparseIntArray.put(R.id.recycler_view, 7);
        sparseIntArray.put(R.id.frame_sticky, 8);
        sparseIntArray.put(R.id.image_top, 9);
        sparseIntArray.put(R.id.stub_password, 10);
        sparseIntArray.put(R.id.sync_holding_container, 11);
    }

    public FavoriteListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 12-element array laid out by INCLUDES
        // and VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private FavoriteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ComposeView) bindings[6], (NestedScrollView) bindings[5], (FrameLayout) bindings[8], (AppCompatImageView) bindings[9], (FavoriteBottomSheetBinding) bindings[1], (LinearLayout) bindings[2], (RecyclerView) bindings[7], new ViewStubProxy((ViewStub) bindings[10]), (FragmentContainerView) bindings[11], (TextView) bindings[4], (TextView) bindings[3]);
        // Links the included bottom-sheet binding to this binding as its container.
        setContainedBinding(favoriteBottomSheet);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root's layout tag before setRootTag stores this binding on the root.
        constraintLayout.setTag(null);
        // The stub inflates later. Passing this binding lets the stub's layout be bound as a child
        // once it is inflated.
        stubPassword.setContainingBinding(this);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The bottom sheet is invalidated separately because its own state is not tracked by
            // these flags.
            this.mDirtyFlags = 2;
        }
        favoriteBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so anyone waiting on this
        // binding also waits for the sheet.
        if (favoriteBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout needs the same owner to observe LiveData inside its own expressions.
        favoriteBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bottom sheet, is observed; every other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        FavoriteBottomSheetBinding binding = (FavoriteBottomSheetBinding) object;
        // The cast result is not used. Only field id 0 sets the dirty bit.
        return setDirtyFlag(fieldId);
    }

    private boolean setDirtyFlag(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before binding, so a change arriving during the pass marks the
            // binding dirty again instead of being lost. The layout has no expressions, so this
            // pass only runs the child bindings.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(favoriteBottomSheet);
        // The stub has no binding until it is inflated, so before that only the bottom sheet is
        // bound.
        if (stubPassword.getBinding() != null) {
            executeBindingsOn(stubPassword.getBinding());
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }
}
