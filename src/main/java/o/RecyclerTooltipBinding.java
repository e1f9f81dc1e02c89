/*
 * Binds a tooltip layout with a RelativeLayout root, a title TextView, a LinearLayout, a divider
 * view, a RecyclerView and a tooltip TextView. Its one variable is an ActionHandler. Clicks on the
 * title and the tooltip go through two BindingClickListener instances into onItemClick, which
 * calls the handler's secondary or primary action. The handler is read at click time, so replacing
 * it needs no listener rebind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTooltipBinding extends AbstractRecyclerTooltipBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 3–5 to views found by id; the constructor also reads slots 0–2 from the same
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 sets every bit, so the binding counts as pending before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.top_divider, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tooltip, 5);
    }

    public RecyclerTooltipBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecyclerTooltipBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (LinearLayout) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[1], (TextView) bindings[5], (View) bindings[3]);
        this.titleView.setTag(null);
        RelativeLayout layout = (RelativeLayout) bindings[0];
        this.rootLayout = layout;
        layout.setTag(null);
        this.tooltipView.setTag(null);
        setRootTag(root);
        // The number given here is passed back as the first argument of onItemClick and chooses
        // which handler method runs.
        this.primaryClickListener = new BindingClickListener(this, 1);
        this.secondaryClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, and only this bit makes executeBindings attach the click
            // listeners.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            return j != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 37 is the handler, the same id passed to notifyPropertyChanged in
        // setHandler; any other id is refused with false.
        if (37 == variableId) {
            setHandler((ActionHandler) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setHandler(ActionHandler value) {
        this.handler = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ActionHandler actionHandler = this.handler;
        // After construction j is 2, so the listeners are attached; after a later setHandler alone
        // j is 1 and this step is skipped.
        if ((j & 2) != 0) {
            this.titleView.setOnClickListener(this.secondaryClickListener);
            this.tooltipView.setOnClickListener(this.primaryClickListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int _internalCallbackNumClicks, View view) {
        ActionHandler actionHandler;
        // A tooltip click arrives as 1 and runs onPrimaryAction, a title click as 2 and runs
        // onSecondaryAction; with no handler set, the click does nothing.
        if (_internalCallbackNumClicks == 1) {
            ActionHandler actionHandler2 = this.handler;
            if (actionHandler2 != null) {
                actionHandler2.onPrimaryAction();
            }
        } else if (_internalCallbackNumClicks == 2 && (actionHandler = this.handler) != null) {
            actionHandler.onSecondaryAction();
        }
    }
}
