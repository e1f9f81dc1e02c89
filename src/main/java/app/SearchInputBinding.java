/*
 * Colors two text views of a search input from two bound values, a count and an enabled flag. The
 * setters store the value, set a dirty bit, notify observers and request a rebind; executeBindings
 * reads the bits to choose colors. Bits 0x1, 0x2 and 0x4 mark count, enabled and a full
 * invalidation, and higher bits are set during binding to record which color branch applies. When
 * enabled both views use text_enabled; when disabled each view uses the count's color if the count
 * is positive and text_default otherwise.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

public final class SearchInputBinding extends BaseSearchInputBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 but the constructor's invalidateAll replaces it with 0x4 before any binding
     * runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    static {
        sViewsWithIds.put(R.id.delete_search_text, 3);
        sViewsWithIds.put(R.id.search_input_view, 4);
    }
    public SearchInputBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Five slots: 0 is the root, 1 and 2 are the two text views, and 3 and 4 come from the id
        // map.
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchInputBinding(androidx.databinding.DataBindingComponent component,View root, Object[] bindings) {
        super(component, root, ((android.widget.ImageView) bindings[3])
                , ((android.widget.EditText) bindings[1])
                , ((android.widget.ImageView) bindings[4])
                , ((android.widget.TextView) bindings[2]));
        this.primaryText.setTag(null);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
          // Only count and enabled are accepted; any other id returns false so the caller knows it
          // was not set.
          if (BR.count == variableId) {
            // A null or non-Integer value fails this unboxing cast.
            setCount((int) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }
    @Override
    public final void setCount(int Count) {
        this.count = Count;
        synchronized(this) {
            // The flag is set under lock before notifying, so a rebind triggered by observers sees
            // the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public final void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear together so changes made during this pass set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = this.count;
        java.lang.Boolean enabled = this.enabled;
        // Any of count, enabled or invalidation being dirty forces both colors to be recomputed.
        long variablesDirty = dirtyFlags & 0x7L;
        int primaryTextColor = 0;
        boolean enabledValue;
        if (variablesDirty != 0) {
            // A null enabled value unboxes to false, so null is treated as disabled.
            enabledValue = ViewDataBinding.safeUnbox(enabled);
            if (variablesDirty != 0) {
                if (enabledValue) {
                    // Enabled sets 0x400 and 0x100, which leaves the count-dependent branches
                    // below skipped.
                    dirtyFlags |= 0x500L;
                }
                else {
                    // Disabled sets 0x200 for the primary view and 0x80 for the secondary view,
                    // selecting the count-based colors.
                    dirtyFlags |= 0x280L;
                }
            }
        }
        else {
            enabledValue = false;
        }
        boolean hasCount;
        if ((dirtyFlags & 0x280L) != 0) {
            hasCount = count > 0;
            if ((dirtyFlags & 0x200L) != 0) {
                // Example: disabled with count 3 gives hasCount true and sets 0x10 here and 0x40
                // below; count 0 would set 0x8 and 0x20 instead.
                dirtyFlags |= hasCount ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= hasCount ? 0x40L : 0x20L;
            }
        }
        else {
            hasCount = false;
        }
        // the count value is used as a color resource id
        int color;
        // 0x50 is set only when disabled with a positive count, so the resource lookup is skipped
        // otherwise.
        if ((dirtyFlags & 0x50L) != 0) {
            color = ContextCompat.getColor(getRoot().getContext(), count);
        }
        else {
            color = 0;
        }
        // When disabled, the primary view gets the count's color if the count is positive and
        // text_default otherwise; when 0x200 is not set the value is 0 and goes unused.
        int primaryDisabledColor = (dirtyFlags & 0x200L) != 0
                ? hasCount ? color
                : getColorFromResource(this.primaryText, R.color.text_default)
                : 0;
        if ((dirtyFlags & 0x80L) != 0) {
            if (!hasCount) {
                // With a positive count, color keeps the count's color from above, so both views
                // end up the same color.
                color = getColorFromResource(this.secondaryText, R.color.text_default);
            }
        }
        else {
            color = 0;
        }
        long bindingDirty = dirtyFlags & 0x7L;
        int secondaryTextColor;
        if (bindingDirty != 0) {
            // Example: enabled true gives text_enabled to both views whatever the count; false
            // uses the disabled colors worked out above.
            secondaryTextColor = enabledValue
                    ? getColorFromResource(this.secondaryText, R.color.text_enabled)
                    : color;
            primaryTextColor = enabledValue
                    ? getColorFromResource(this.primaryText, R.color.text_enabled)
                    : primaryDisabledColor;
        }
        else {
            secondaryTextColor = 0;
        }
        // Text colors are written only when a bound value or invalidation marked them dirty.
        if (bindingDirty != 0) {
            this.primaryText.setTextColor(primaryTextColor);
            this.secondaryText.setTextColor(secondaryTextColor);
        }
    }
}
