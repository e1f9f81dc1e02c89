/*
 * Binds a SearchResultItem.Entry onto a search-result row: sector, industry and grade texts plus
 * an icon picked from the entry's subIndustry value. setItem and setVariable store the entry, set
 * a dirty bit and request a rebind. executeBindings later takes a snapshot of the bits, clears
 * them and pushes the entry's values into the views. The dirty bits are shared by these callers
 * and are only read or written inside synchronized blocks.
 */
package o;

import o.ViewBindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

public final class ItemSearchResultBinding extends BaseItemSearchResultBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id go to slots 5 to 8 of the bindings array, and slots 0 to 4 hold the
        // root and the bound views, which is why mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.card_thumbnail, 5);
        sViewsWithIds.put(R.id.thumbnail, 6);
        sViewsWithIds.put(R.id.more, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 means the item changed and bit 2 means every view is stale; starting at -1 sets every
     * bit.
     */
    private long dirtyFlags = -1L;

    public ItemSearchResultBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private ItemSearchResultBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The casts follow the slot layout: slots 1 to 4 are the bound views and slots 5 to 8 come
        // from sViewsWithIds.
        super(component, view, (CardView) bindings[5], (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (AppCompatImageView) bindings[7], (TextView) bindings[1], (RecyclerView) bindings[8], (ImageView) bindings[6]);
        sectorText.setTag(null);
        iconImage.setTag(null);
        gradeText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        industryText.setTag(null);
        setRootTag(view);
        // Makes the first executeBindings pass write every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough here because mask 3 in executeBindings covers this bit
            // and the item bit alike.
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 56 is the id this binding treats as the item; any other id returns false to report that
        // nothing was set.
        if (56 == variableId) {
            setItem((SearchResultItem.Entry) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setItem(@Nullable SearchResultItem.Entry item) {
        this.item = item;
        synchronized(this) {
            // OR keeps a pending full-rebind bit instead of overwriting it.
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Clearing under the lock means a setItem that arrives during binding sets fresh bits
            // and asks for another pass, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SearchResultItem.Entry viewData = item;
        String grade = null;
        int subIndustry = 0;
        String sector = null;
        String industry = null;
        // Example: after only invalidateAll, 2 & 3 = 2, which is non-zero, so every view is
        // rebound.
        long bindingFlags = dirtyFlags & 3L;
        // A null item keeps the defaults, so the texts are set to null and the icon gets resource
        // 0.
        if (bindingFlags != 0L && viewData != null) {
            grade = viewData.grade;
            sector = viewData.sector;
            industry = viewData.industry;
            subIndustry = viewData.subIndustry;
        }

        if (bindingFlags != 0L) {
            TextViewBindingAdapter.setText(sectorText, sector);
            ViewBindingAdapters.bindSrcResource(iconImage, subIndustry);
            TextViewBindingAdapter.setText(gradeText, grade);
            TextViewBindingAdapter.setText(industryText, industry);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
