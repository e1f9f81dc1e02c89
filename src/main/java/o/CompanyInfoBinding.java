/*
 * Binds one Boolean variable, hasFeature, to a company-info layout, showing one of two spacer
 * views and hiding the other. setHasFeature and invalidateAll mark bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock and applies
 * visibilities only when one of them was set. The static id table tells mapBindings which slot of
 * the 17-entry bindings array each child view fills, and the constructor passes those slots to the
 * base class fields.
 */
package o;

import app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torlavia.stockplus.R;

public final class CompanyInfoBinding extends BaseCompanyInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to bindings slots 3–16; slots 0–2 (root container and the two spaces) have no
     * entry here and are the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.company_info_space, 3);

        sViewsWithIds.put(R.id.company_info_divider_top, 4);

        sViewsWithIds.put(R.id.company_info_image_icon, 5);

        sViewsWithIds.put(R.id.company_info_text_title, 6);

        sViewsWithIds.put(R.id.company_info_divider_middle, 7);

        sViewsWithIds.put(R.id.company_info_list, 8);

        sViewsWithIds.put(R.id.company_info_divider_bottom, 9);

        sViewsWithIds.put(R.id.company_info_image_arrow, 10);

        sViewsWithIds.put(R.id.company_info_text_description, 11);

        sViewsWithIds.put(R.id.company_info_layout_header, 12);

        sViewsWithIds.put(R.id.company_info_text_header, 13);

        sViewsWithIds.put(R.id.company_info_layout_footer, 14);

        sViewsWithIds.put(R.id.company_info_image_footer, 15);

        sViewsWithIds.put(R.id.company_info_text_footer, 16);

    }

    /**
     * 17 is the bindings array size, one slot for each index 0–16 used below.
     */
    public CompanyInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CompanyInfoBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (View) bindings[4],
                (RelativeLayout) bindings[12],
                (LinearLayout) bindings[14],
                (View) bindings[9],
                (View) bindings[7],
                (ImageView) bindings[10],
                (ImageView) bindings[5],
                (RecyclerView) bindings[8],
                (ImageView) bindings[15],
                (android.widget.Space) bindings[1],
                (android.widget.Space) bindings[2],
                (android.widget.Space) bindings[3],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[6]);

        container.setTag(null);
        featureSpace.setTag(null);
        defaultSpace.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind; executeBindings reacts to it through the 0x3 mask
            // exactly as it does to a hasFeature change.
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {

                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only hasFeature is recognised; any other id returns false. A non-Boolean value throws
        // ClassCastException at the cast, while null is accepted.
        if (BR.hasFeature == variableId) {
            setHasFeature((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setHasFeature(Boolean hasFeature) {
        // The value is stored before the dirty bit is set, so a rebind that sees bit 0x1 also
        // reads the new value.
        this.mHasFeature = hasFeature;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasFeature);
        super.requestRebind();

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and reset together under the lock, so a change arriving during
            // binding marks the object dirty again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hasFeature = this.mHasFeature;
        int defaultSpaceVisibility = 0;
        int featureSpaceVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Null counts as false: a null hasFeature leaves defaultSpace at 0 (VISIBLE) and
            // featureSpace at 8 (GONE); true gives the reverse.
            boolean safeUnboxHasFeature = ViewDataBinding.safeUnbox(hasFeature);
            if ((dirtyFlags & 0x3L) != 0) {
                if (safeUnboxHasFeature) {
                    dirtyFlags |= 0x28L;
                } else {
                    dirtyFlags |= 0x14L;
                }
            }
            // Exactly one of the two spaces is shown, depending on hasFeature.
            defaultSpaceVisibility = (safeUnboxHasFeature) ? 8 : 0;
            featureSpaceVisibility = (safeUnboxHasFeature) ? 0 : 8;
        }
        // When no relevant bit was set, the views keep their current visibility rather than being
        // reset to the zero defaults above.
        if ((dirtyFlags & 0x3L) != 0) {
            featureSpace.setVisibility(featureSpaceVisibility);
            defaultSpace.setVisibility(defaultSpaceVisibility);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

}
