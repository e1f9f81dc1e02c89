/*
 * Data binding for a search bar layout. The public constructor maps five slots from the root view,
 * casts them into the base class's view fields, and then invalidates itself. No variables or
 * observable fields are bound, so a rebind only clears the dirty flag and writes nothing to any
 * view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SearchBarBinding extends SearchBarBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;


    public SearchBarBinding(DataBindingComponent component, View root) {
        // mapBindings fills five slots; slots 1 to 4 come from the id table in the static block,
        // and slot 0, which is absent from that table, is cast as the ConstraintLayout.
        this(component, root, mapBindings(component, root, 5, sIncludes,
                sViewsWithIds));
    }

    private SearchBarBinding(DataBindingComponent component, View root, Object[]
            bindings) {
        super(component, root, (ImageButton) bindings[2], (ConstraintLayout)
                bindings[0], (EditText) bindings[1], (LinearLayout) bindings[4], (HorizontalScrollView) bindings[3]);
        // -1 sets every bit dirty until invalidateAll below narrows the flag to one bit.
        this.mDirtyFlags = -1L;
        this.editText.setTag(null);
        setRootTag(root);


        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough here because no variables exist to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; no view values are written.
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; no layouts are included.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torlavia.stockplus.R.id.edit_text, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_button, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.horizontal_scroll_view, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.linear_layout, 4);
    }
}
