/*
 * Concrete binding for the detail summary list layout that only maps its views into the base class
 * fields. It has no bound expressions, so a binding pass merely clears a dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;

public final class DetailSummaryListBinding extends DetailSummaryListBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns; slot 0
     * holds the root layout.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_title, 1);
        sparseIntArray.put(R.id.divider, 2);
        sparseIntArray.put(R.id.linear_head, 3);
        sparseIntArray.put(R.id.image_view, 4);
        sparseIntArray.put(R.id.text_name, 5);
        sparseIntArray.put(R.id.text_count, 6);
        sparseIntArray.put(R.id.text_change_rate, 7);
        sparseIntArray.put(R.id.recycler_view, 8);
    }

    public DetailSummaryListBinding(DataBindingComponent bindingComponent, View root2) {
        // There are nine slots: the root at index 0 plus the eight ids registered above.
        this(bindingComponent, root2, mapBindings(bindingComponent, root2, 9, sIncludes, sViewsWithIds));
    }

    private DetailSummaryListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Each cast uses the slot given in sViewsWithIds; for example, R.id.recycler_view was put
        // at 8, so objects[8] becomes the RecyclerView. Editing the table without these indexes
        // would cast the wrong view.
        super(bindingComponent, root, (View) objects[2], (SummaryListImage) objects[4], (LinearLayout) objects[3], (RecyclerView) objects[8], (AppCompatTextView) objects[7], (AppCompatTextView) objects[6], (AppCompatTextView) objects[5], (AppCompatTextView) objects[1]);
        LinearLayout linearLayout = (LinearLayout) objects[0];
        this.rootLayout = linearLayout;
        // Clears the binding tag the layout placed on the root before setRootTag links the root
        // view to this binding.
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only a single dirty bit is used; the field starts at -1 so that everything counts as
            // pending until the first pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
