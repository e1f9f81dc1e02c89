/*
 * Data binding for a bottom sheet layout with a ConstraintLayout root. The static table maps five
 * view ids to slots 1–5 of the array that mapBindings fills, and slot 0 is the root. The private
 * constructor casts each slot and hands the views to the base class. The layout binds no
 * variables, so the dirty flag only records that a rebind is pending, and executeBindings just
 * clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;

public final class BottomSheetBinding extends BottomSheetBindingBase {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.container_slide, 1);
        BottomSheetBinding.sViewsWithIds.put(R.id.image_handle, 2);
        BottomSheetBinding.sViewsWithIds.put(R.id.container_content, 3);
        BottomSheetBinding.sViewsWithIds.put(R.id.chip_group, 4);
        BottomSheetBinding.sViewsWithIds.put(R.id.recycler_view, 5);
    }
    
    public BottomSheetBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The 6 is the slot count: the root plus the five mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, BottomSheetBinding.sIncludes, BottomSheetBinding.sViewsWithIds));
    }
    
    private BottomSheetBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (ChipGroupView)array[4], (LinearLayout)array[3], (FrameLayout)array[1], (AppCompatImageView)array[2], (RecyclerView)array[5]);
        this.mDirtyFlags = -1L;
        (this.mRoot = (ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        // This runs last, so the rebind is requested only after every view field is set. It
        // replaces the -1 written above with 1.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        return true;
    }
}
