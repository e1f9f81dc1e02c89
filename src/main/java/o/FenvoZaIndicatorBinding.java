/*
 * Binds two LiveData<Integer> visibility values from a view model to an inflated layout: one
 * drives the message text and divider, the other the recycler view. setViewModel, LiveData
 * callbacks through onFieldChange, and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and touches only the views whose bits
 * are set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.fenvoza.FenvoZaIndicatorViewModel;

public final class FenvoZaIndicatorBinding extends FenvoZaIndicatorBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array, so edit_text lands in slot 4 and mic in slot
     * 5, matching the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending work, guarded by synchronized(this): 1 means message LiveData changed, 2 means list
     * LiveData changed, 4 means view model replaced, 8 means full invalidation.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.mic, 5);
    }

    public FenvoZaIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root ConstraintLayout, 1 recycler view, 2 divider, 3 message text, 4 edit
        // text, 5 mic.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FenvoZaIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SearchEditText) bindings[4], (TextView) bindings[3], (View) bindings[2], (ImageView) bindings[5], (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.messageText.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views reflect the view model before any LiveData
        // changes; this replaces the -1 above with bit 8.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside both masks 13 and 14 in executeBindings, so every bound view
            // refreshes.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 83 is the only variable id accepted; any other id returns false and the variable is
        // ignored.
        if (83 != variableId) {
            return false;
        }
        setViewModel((FenvoZaIndicatorViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(FenvoZaIndicatorViewModel FenvoZaIndicatorViewModelstuff) {
        this.viewModel = FenvoZaIndicatorViewModelstuff;
        synchronized (this) {
            // Bit 4 is in both masks 13 and 14, so a new view model re-registers both LiveData
            // sources and refreshes all bound views.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the slots passed to updateLiveDataRegistration: 0 for message visibility, 1
        // for list visibility; others are ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeLiveData1((MutableLiveData) object, fieldId);
        }
        return onChangeLiveData0((MutableLiveData) object, fieldId);
    }

    private boolean onChangeLiveData0(MutableLiveData<Integer> MutableLiveDataInteger, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 matches mask 13 only, so the next pass updates message text and divider but
            // skips the recycler view.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLiveData1(MutableLiveData<Integer> MutableLiveDataInteger, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 matches mask 14 only, so only the recycler view is updated.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int messageVisibility;
        int listVisibility;
        synchronized (this) {
            // Reading and clearing in one locked step means a change arriving mid-bind sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FenvoZaIndicatorViewModel viewModel = this.viewModel;
        // 15 is 1|2|4|8, so this holds whenever any work is pending.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                LiveData<Integer> messageVisibilityData = viewModel != null ? viewModel.messageVisibility : null;
                // Registering under slot 0 routes this LiveData's changes to onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, messageVisibilityData);
                // A null view model, LiveData or value unboxes to 0, which is View.VISIBLE.
                messageVisibility = ViewDataBinding.safeUnbox(messageVisibilityData != null ? messageVisibilityData.getValue() : null);
            } else {
                messageVisibility = 0;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<Integer> listVisibilityData = viewModel != null ? viewModel.listVisibility : null;
                updateLiveDataRegistration(1, listVisibilityData);
                Integer value = listVisibilityData != null ? listVisibilityData.getValue() : null;
                listVisibility = ViewDataBinding.safeUnbox(value);
            } else {
                listVisibility = 0;
            }
        } else {
            listVisibility = 0;
            messageVisibility = 0;
        }
        if ((dirtyFlags & 13) != 0) {
            // One value drives both views, so they show and hide together.
            this.messageText.setVisibility(messageVisibility);
            this.divider.setVisibility(messageVisibility);
        }
        if ((dirtyFlags & 14) != 0) {
            this.recyclerView.setVisibility(listVisibility);
        }
    }
}
