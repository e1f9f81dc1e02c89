/*
 * Binds one call list item: the title, subtitle and detail strings of a CallInfo go into three
 * TextViews under a ConstraintLayout root. Changes are recorded as bits in dirtyFlags, bit 2 by
 * setCall and bit 4 by invalidateAll, each followed by a rebind request. executeBindings later
 * takes and clears the flags under the lock and rewrites all three texts if either bit was set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemCallsBinding extends ItemCallsBindingBase {
    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = null;

    private long dirtyFlags;
    
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    
    public ItemCallsBinding(DataBindingComponent component, android.view.View view) {
        // mapBindings collects four views: index 0 is the root layout, and indexes 1 to 3 are the
        // TextViews handed to the base class.
        this(component, view, mapBindings(component, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    
    private ItemCallsBinding(DataBindingComponent component, android.view.View view, Object[] bindings) {
        super(component, view, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending bit 2 is replaced; 4 alone still
            // passes the mask 6 in executeBindings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 37 only stores the handler, with no dirty bit or rebind; id 87 goes through setCall;
        // any other id returns false.
        if (37 == variableId) {
            this.actionHandler = (CallActionHandler) variable;
        } else {
            if (87 != variableId) {
                return false;
            }
            setCall((CallInfo) variable);
        }
        return true;
    }
    
    @Override
    public final void setCall(CallInfo call) {
        this.call = call;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a setCall that runs during binding sets its bit for
            // the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        java.lang.String str = null;
        CallInfo call = this.call;
        java.lang.String str2 = null;
        java.lang.String str3 = null;
        // If the call is null the three strings stay null, so with dirtyFlags 2 all three texts
        // are set to null.
        if ((dirtyFlags & 6L) != 0L && call != null) {
            String str4 = call.title;
            String str5 = call.subtitle;
            str2 = str4;
            str = str5;
            str3 = call.detail;
        }
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, str2);
            TextViewBindingAdapter.setText(this.detailText, str3);
            TextViewBindingAdapter.setText(this.subtitleText, str);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
