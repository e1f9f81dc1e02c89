/*
 * Data binding that shows one StylusItem in a row of an image and text views. Setting the item or
 * invalidating marks bits in dirtyFlags and requests a rebind; executeBindings later takes and
 * clears those bits under the lock, then pushes the item's texts and a visibility switch onto the
 * views. The item's visibility flag decides which of two view groups is shown.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torlavia.stockplus.R;

public final class StylusBinding extends BindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the stylusContent view id to slot 8 of the bindings array that mapBindings fills; slot
     * 8 is handed to the base class.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 marks a changed item and bit 2 a full invalidation; any nonzero value means a rebind
     * is pending. Starts at -1 until the constructor's invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1;
    private final ImageView imageView;
    private final TextView subtitleView;
    private final TextView labelView;
    private final TextView valueView;
    private final TextView descriptionView;
    private final TextView extraView;
    private final TextView footerView;
    private final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.stylusContent, 8);
    }

    public StylusBinding(DataBindingComponent component, View view) {
        // Nine slots: indices 0 to 7 are the views taken below and 8 is the stylusContent view.
        this(component, view, mapBindings(component, view, 9, includes, viewIdMap));
    }

    private StylusBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (View) bindings[8]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.labelView = (TextView) bindings[3];
        this.labelView.setTag(null);
        this.valueView = (TextView) bindings[4];
        this.valueView.setTag(null);
        this.descriptionView = (TextView) bindings[5];
        this.descriptionView.setTag(null);
        this.extraView = (TextView) bindings[6];
        this.extraView.setTag(null);
        this.footerView = (TextView) bindings[7];
        this.footerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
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
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable other than item so the caller knows it was not applied.
        if (BR.item != variableId) {
            return false;
        }
        setItem((StylusItem) variable);
        return true;
    }

    @Override
    public final void setItem(StylusItem item) {
        this.item = item;
        synchronized (this) {
            // Only bit 1 is set, which is enough for the mask of 3 in executeBindings to refresh
            // every view.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String label;
        int imageViewVisibility;
        int valueVisibility;
        boolean isVisible;
        String description;
        String footer;
        String extra;
        // Flags are copied and cleared under the lock so a change arriving during binding sets
        // fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StylusItem item = this.item;
        if ((dirtyFlags & 3) != 0) {
            // A null item binds null texts and treats visibility as false.
            if (item != null) {
                description = item.getDescription();
                label = item.getLabel();
                // The footer text comes from StylusItem.lookup with the item as its sole argument.
                footer = (String) StylusItem.lookup(new Object[]{item}, 218965023, -218965022, System.identityHashCode(item));
                extra = item.getExtra();
                isVisible = item.isVisible();
            } else {
                description = null;
                footer = null;
                isVisible = false;
                label = null;
                extra = null;
            }
            if (dirtyFlags != 0) {
                if (isVisible) {
                    dirtyFlags |= 40;
                } else {
                    dirtyFlags |= 20;
                }
            }
            // Example: isVisible true hides imageView and subtitleView (GONE) and shows labelView;
            // false, including a null item, does the reverse. valueView receives the label text.
            imageViewVisibility = isVisible ? View.GONE : View.VISIBLE;
            valueVisibility = isVisible ? View.VISIBLE : View.GONE;
        } else {
            description = null;
            footer = null;
            label = null;
            extra = null;
            imageViewVisibility = 0;
            valueVisibility = 0;
        }
        // With no dirty bits, such as a second executeBindings call with nothing changed, the
        // views are left alone and the zero defaults above are never applied.
        if ((dirtyFlags & 3) != 0) {
            imageView.setVisibility(imageViewVisibility);
            subtitleView.setVisibility(imageViewVisibility);
            labelView.setVisibility(valueVisibility);
            TextViewBindingAdapter.setText(valueView, label);
            TextViewBindingAdapter.setText(descriptionView, description);
            TextViewBindingAdapter.setText(extraView, extra);
            TextViewBindingAdapter.setText(footerView, footer);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
