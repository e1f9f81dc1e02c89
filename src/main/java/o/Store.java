/*
 * Data binding for a clickable list row that holds an item and a click handler. setVariable stores
 * each of the two variables and marks its own dirty bit, while executeBindings attaches the click
 * listener only after invalidateAll. The listener is built once in the constructor with this
 * binding as its target, and onItemClick passes the current item to the current handler.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class Store extends StrokeContent implements CustomTabsSession2ExternalSyntheticLambda2.BuiltInFictitiousFunctionClassFactory {
    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Created once with this binding as its target, so rebinds never create a new listener.
     */
    private final View.OnClickListener callback;
    private final View clickableView;
    /**
     * Bit 1 means the handler changed, bit 2 the item changed and bit 4 a full invalidation. The
     * -1 set at construction marks every bit until invalidateAll leaves only bit 4.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public Store(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private Store(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        View view2 = (View) objArr[1];
        this.clickableView = view2;
        view2.setTag((Object) null);
        setRootTag(view);
        this.callback = new CustomTabsSession2ExternalSyntheticLambda2(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
    public final boolean setVariable(int i, Object obj) {
        // Variable 37 takes the handler and 83 takes the item; any other id returns false, which
        // tells the caller the variable was not used.
        if (37 == i) {
            this.handler = (ItemClickHandler) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        } else if (83 != i) {
            return false;
        } else {
            this.item = (ListItem) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after setVariable(83, item) the flags are 2, so 2 & 4 is 0 and the listener is
        // left as it is. It only needs setting once, because handler and item are read when the
        // click happens.
        if ((j & 4) != 0) {
            this.clickableView.setOnClickListener(this.callback);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        ItemClickHandler handler = this.handler;
        ListItem item = this.item;
        // A click with no handler set does nothing; the item may still be null and is passed on as
        // it is.
        if (handler != null) {
            handler.onItemClicked(item);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
