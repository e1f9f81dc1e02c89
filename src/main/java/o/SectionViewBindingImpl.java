package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;
import com.google.android.material.chip.ChipGroup;

/**
 * Binding for a layout with no variables: it only finds the views by id once and passes them to
 * the base class.
 */
public final class SectionViewBindingImpl extends SectionViewBinding {
    private static final IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is always the root layout.
     */
    private static final SparseIntArray sIncludedViewIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        sIncludedViewIds.put(R.id.section_title, 1);
        sIncludedViewIds.put(R.id.update_at, 2);
        sIncludedViewIds.put(R.id.help, 3);
        sIncludedViewIds.put(R.id.tags, 4);
        sIncludedViewIds.put(R.id.stock_cards_container, 5);
        sIncludedViewIds.put(R.id.stock_cards, 6);
        sIncludedViewIds.put(R.id.divider, 7);
        sIncludedViewIds.put(R.id.more, 8);
    }

    public SectionViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots are needed: the root at 0 plus the eight ids mapped above at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, sIncludedViewIds));
    }

    private SectionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot given in sIncludedViewIds; for example, slot 7 is the
        // divider View and slot 5 the StockCardsContainer.
        super(bindingComponent, root, (View) bindings[7], (ImageView) bindings[3], (FrameLayout) bindings[8], (TextView) bindings[1], (RecyclerView) bindings[6], (StockCardsContainer) bindings[5], (ChipGroup) bindings[4], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting dirty makes sure the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // There are no variables, so a single dirty bit stands for the whole binding.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, but nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only clears the dirty flag.
            this.mDirtyFlags = 0;
        }
    }
}
