/*
 * Binds a fixed company-detail view tree that declares no data variables. The public constructor
 * has mapBindings gather the root and fourteen identified views into a fifteen-slot array, and the
 * private constructor passes those views to BaseDetailBinding. Dirty state is one long guarded by
 * the binding's monitor: invalidateAll marks it and requests a rebind, and executeBindings only
 * clears it, so no view is ever updated from data here.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class CompanyDetailBinding extends BaseDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, which is why the slots here run from 1 to 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_main_business, 2);
        sViewsWithIds.put(R.id.text_main_business_value, 3);
        sViewsWithIds.put(R.id.text_main_business_desc, 4);
        sViewsWithIds.put(R.id.divider_h1, 5);
        sViewsWithIds.put(R.id.text_largest_shareholder, 6);
        sViewsWithIds.put(R.id.text_largest_shareholder_value, 7);
        sViewsWithIds.put(R.id.text_largest_shareholder_count, 8);
        sViewsWithIds.put(R.id.text_largest_shareholder_desc, 9);
        sViewsWithIds.put(R.id.divider_h2, 10);
        sViewsWithIds.put(R.id.text_foreign, 11);
        sViewsWithIds.put(R.id.text_foreign_value, 12);
        sViewsWithIds.put(R.id.text_foreign_desc, 13);
        sViewsWithIds.put(R.id.frame_go_detail, 14);
    }

    public CompanyDetailBinding(DataBindingComponent databindingComponent, View view) {
        this(databindingComponent, view, mapBindings(databindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    /**
     * The slots reach the superclass in its parameter order, not in slot order. For example, the
     * two dividers (slots 5 and 10) come first and the title (slot 1) comes last.
     */
    private CompanyDetailBinding(DataBindingComponent databindingComponent, View view, Object[] objs) {
        super(databindingComponent, view,
                (View) objs[5],
                (View) objs[10],
                (FrameLayout) objs[14],
                (AppCompatTextView) objs[11],
                (AppCompatTextView) objs[13],
                (AppCompatTextView) objs[12],
                (AppCompatTextView) objs[6],
                (AppCompatTextView) objs[8],
                (AppCompatTextView) objs[9],
                (AppCompatTextView) objs[7],
                (AppCompatTextView) objs[2],
                (AppCompatTextView) objs[4],
                (AppCompatTextView) objs[3],
                (AppCompatTextView) objs[1]);
        this.rootLayout = (LinearLayout) objs[0];
        // Clears the tag that mapBindings used to find the root, then setRootTag stores this
        // binding on the view so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int id, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }
}
