/*
 * Binds the chart-analysis news footer row: an item supplies the visibility, enabled state and
 * text of a container and a message view, and a view model receives footer clicks. Each setter
 * stores its value, sets a dirty bit and requests a rebind; executeBindings later snapshots and
 * clears the bits and pushes item values into the views. Bit 0x1 marks the view model, 0x2 the
 * item and 0x4 a full invalidation, which also attaches the click listener. The view model is read
 * when a click happens, not during binding.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsListItem;

public final class ChartAnalysisNewsFooterBindingImpl extends FooterBinding implements BindingClickListener.OnItemClickListener {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps layout ids to slots 3 to 12 of the bindings array; slots 0 to 2 hold the root and the
     * two bound views, which are found through their tags instead.
     */
    private static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll call narrows it to 0x4 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1;
    /**
     * Created once in the constructor and attached to the container only on a pass where bit 0x4
     * is dirty.
     */
    private final View.OnClickListener mCallback3;
    private final ConstraintLayout rootLayout;
    private final RelativeLayout mboundView1;
    private final android.widget.TextView mboundView2;

    static {
        VIEW_INDICES.put(com.torlavia.stockplus.R.id.footer_top, 3);
        VIEW_INDICES.put(com.torlavia.stockplus.R.id.tv_warning, 4);
        VIEW_INDICES.put(com.torlavia.stockplus.R.id.dot1, 5);
        VIEW_INDICES.put(com.torlavia.stockplus.R.id.tv_warning1, 6);
        VIEW_INDICES.put(com.torlavia.stockplus.R.id.dot2, 7);
        VIEW_INDICES.put(com.torlavia.stockplus.R.id.tv_warning2, 8);
        VIEW_INDICES.put(com.torlavia.stockplus.R.id.dot3, 9);
        VIEW_INDICES.put(com.torlavia.stockplus.R.id.tv_warning3, 10);
        VIEW_INDICES.put(com.torlavia.stockplus.R.id.dot4, 11);
        VIEW_INDICES.put(com.torlavia.stockplus.R.id.tv_warning4, 12);
    }

    public ChartAnalysisNewsFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover every index from 0 to 12 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_INDICES));
    }

    private ChartAnalysisNewsFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order, not the slot order, decides which view lands in which base field:
        // slot 5 becomes dot1 and slot 3 becomes footerTop.
        super(bindingComponent, root, ((AppCompatImageView) bindings[5]), ((AppCompatImageView) bindings[7]), ((AppCompatImageView) bindings[9]), ((AppCompatImageView) bindings[11]), ((RelativeLayout) bindings[3]), ((AppCompatTextView) bindings[4]), ((AppCompatTextView) bindings[6]), ((AppCompatTextView) bindings[8]), ((AppCompatTextView) bindings[10]), ((AppCompatTextView) bindings[12]));
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.mboundView1 = ((RelativeLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((android.widget.TextView) bindings[2]);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Passes this binding as the click target with id 1, so clicks on the container arrive in
        // onItemClick.
        this.mCallback3 = new BindingClickListener(this, 1);
        // Schedules the first pass, which fills the item views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 alone is enough because the 0x6 check in
            // executeBindings also covers it.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 37 and 56 are the same ids the two setters pass to notifyPropertyChanged; any other
        // id leaves the state untouched and returns false.
        if (37 == variableId) {
            setViewModel(((ChartAnalysisNewsHost.Callback) (variable)));
        } else if (56 == variableId) {
            setItem(((ChartAnalysisNewsListItem.Footer) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ChartAnalysisNewsHost.Callback ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void setItem(ChartAnalysisNewsListItem.Footer Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChartAnalysisNewsHost.Callback viewModel = this.viewModel;
        ChartAnalysisNewsListItem.Footer item = this.item;
        int itemTextVisibility = 0;
        String itemText = null;
        boolean itemEnabled = false;
        int itemContainerVisibility = 0;
        // True for an item change (0x2) or a full invalidation (0x4); a change of the view model
        // alone (0x1) skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item the defaults apply: both visibilities stay 0, which is
            // View.VISIBLE, the message text becomes null and the container is disabled.
            if (item != null) {
                itemTextVisibility = item.getEmptyVisibility();
                itemEnabled = item.isMoreEnabled();
                itemContainerVisibility = item.getMoreVisibility();
                itemText = item.getEmptyMessage();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.bindEnabled(this.mboundView1, itemEnabled);
            this.mboundView1.setVisibility(itemContainerVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, itemText);
            this.mboundView2.setVisibility(itemTextVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only after invalidateAll, not on every item change, since the same listener
            // instance is reused.
            this.mboundView1.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        ChartAnalysisNewsHost.Callback viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onFooterClick();
        }
    }
}
