/*
 * Binds an empty-state item to four TextViews under a LinearLayout root. setVariable stores the
 * item for variable id 56 and sets dirty bit 0, and invalidateAll sets bit 1. executeBindings
 * copies the item's four strings into the views whenever either bit is set. No ids are registered,
 * so all five views are found through the mapped array, with the root in slot 0.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FeedEmptyBindingImpl extends FeedEmptyBinding {
    private static final SparseIntArray viewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    public FeedEmptyBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Five slots: the root at 0 and the four text views at 1 to 4.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    private FeedEmptyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots reach the superclass in the order 4, 3, 1, 2; changing the order would swap which
        // string lands in which view.
        super(dataBindingComponent, view, (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[1], (TextView) objArr[2]);
        this.dirtyFlags = -1;
        this.fourthTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 forces a full rebind even when no item has been set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Any other id is reported as unhandled and leaves the item and the flags unchanged.
        if (56 != i) {
            return false;
        }
        this.item = (SealedItem.EmptyItem) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        String fourthText;
        String firstText;
        String secondText;
        String thirdText;
        // The flags are read and cleared under the lock, so a change arriving during binding sets
        // a fresh bit for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SealedItem.EmptyItem item = this.item;
        // With no item, all four texts become null, which blanks the views instead of leaving
        // stale text. Example: setVariable(56, item) leaves flags at 1, 1 & 3 = 1, so the item's
        // strings are used.
        if ((flags & 3) == 0 || item == null) {
            firstText = null;
            secondText = null;
            fourthText = null;
            thirdText = null;
        } else {
            firstText = item.firstText;
            fourthText = item.fourthText;
            thirdText = item.thirdText;
            secondText = item.secondText;
        }
        // When neither bit 0 nor bit 1 is set, the views are left untouched.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.fourthTextView, fourthText);
            TextViewBindingAdapter.setText(this.thirdTextView, thirdText);
            TextViewBindingAdapter.setText(this.firstTextView, firstText);
            TextViewBindingAdapter.setText(this.secondTextView, secondText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
