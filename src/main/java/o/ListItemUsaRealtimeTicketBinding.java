package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the list_item_usa_realtime_ticket layout: a plain container that keeps the ticket
 * item it is given (variable id 56, the item id of list rows). The layout has no views of its own
 * to fill.
 */
public class ListItemUsaRealtimeTicketBinding extends ViewDataBinding {
    private long mDirtyFlags = -1L;
    protected UsaRealtimeTicketItemViewModel mItem;

    public ListItemUsaRealtimeTicketBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public UsaRealtimeTicketItemViewModel getItem() {
        return mItem;
    }

    public void setItem(UsaRealtimeTicketItemViewModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 56) {
            return false;
        }
        setItem((UsaRealtimeTicketItemViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
