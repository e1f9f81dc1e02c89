/*
 * Binds an order-book layout to a CrixOrderbookViewModel. Five LiveData fields on the view model
 * supply the primary, secondary and status texts, the status visibility and a content description,
 * and two included layouts carry their own bindings. Each change sets a bit in mDirtyFlags, coming
 * from setViewModel, invalidateAll or an observed LiveData routed through onFieldChange.
 * requestRebind later runs executeBindings, which reads and clears the bits and updates only the
 * views whose bits are set. Lifecycle owner, invalidation, pending checks and execution are all
 * forwarded to both included bindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.detail.quotation.orderbook.CrixOrderbookViewModel;
import com.torlavia.stockplus.ui.detail.quotation.orderbook.DetailCrixOrderbookFragment;
import databinding.LayoutCrixOrderbookLeftInfoBinding;
import databinding.LayoutCrixOrderbookRightInfoBinding;

public final class CrixOrderbookBinding extends CrixOrderbookBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    private final View mboundView5;

    /**
     * Bit set of pending updates: 1 right include, 2 status label, 4 left include, 8 content
     * description, 16 secondary label, 32 primary label, 64 status visibility, 256 view model, 512
     * full invalidation. It starts as all ones until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Declares the two included layouts hosted inside slot 1; they fill slots 6 and 7 of the
        // 20-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        String[] names = new String[]{"layout_crix_orderbook_right_info", "layout_crix_orderbook_left_info"};
        int[] indexes = new int[]{6, 7};
        int[] layouts = new int[]{com.torlavia.stockplus.R.layout.layout_crix_orderbook_right_info, com.torlavia.stockplus.R.layout.layout_crix_orderbook_left_info};
        sIncludes.setIncludes(1, names, indexes, layouts);
        // Maps view ids to slots 8 to 19 so mapBindings can place views found by id; the lower
        // slots are filled from tags and includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torlavia.stockplus.R.id.nested_scroll_view, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.scroll_dummy_left, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.scroll_divider_left, 11);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.scroll_dummy_center, 12);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.scroll_divider_right, 13);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.scroll_dummy_right, 14);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.scroll_dummy_vertical_center, 15);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.trade_price_box, 16);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.divider, 17);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.bottom_divider_1, 18);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.bottom_divider_2, 19);
    }


    public CrixOrderbookBinding(DataBindingComponent component, View view) {
        // mapBindings walks the inflated view tree once and returns the 20 slots that the private
        // constructor casts into fields.
        this(component, view, mapBindings(component, view, 20, sIncludes, sViewsWithIds));
    }

    private CrixOrderbookBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order matters: each index must match the tag or id mapping above, or the casts fail
        // or bind the wrong view.
        super(component, view, (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[4], (View)bindings[18], (View)bindings[19], (android.widget.TextView)bindings[3], (View)bindings[17],
                (LayoutCrixOrderbookLeftInfoBinding)bindings[7], (NestedScrollView)bindings[8], (RecyclerView)bindings[9], (LayoutCrixOrderbookRightInfoBinding)bindings[6],
                (View)bindings[11], (View)bindings[13], (View)bindings[12], (View)bindings[10], (View)bindings[14], (View) bindings[15], (View)bindings[16]);
        // Tags used to locate these views during mapping are cleared now that the views are held
        // in fields.
        this.primaryText.setTag((Object)null);
        this.secondaryText.setTag((Object)null);
        this.statusText.setTag((Object)null);
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.firstIncludedBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (ConstraintLayout)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag((Object)null);
        this.setContainedBinding(this.secondIncludedBinding);
        this.setRootTag((View)view);
        // Marks everything dirty so the first pass fills every view.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            // Assigns rather than ORs: 512 alone matches every mask in executeBindings, since each
            // of those masks includes 0x200.
            this.mDirtyFlags = 512L;
        }

        this.secondIncludedBinding.invalidateAll();
        this.firstIncludedBinding.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this){
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either include also counts, even when this binding's own bits are clear.
        return this.secondIncludedBinding.hasPendingBindings() ? true : (this.firstIncludedBinding.hasPendingBindings() ? true : false);
    }

    /**
     * Id 37 stores the fragment without marking anything dirty, and id 83 goes through
     * setViewModel. Any other id returns false so the caller knows it was not handled.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (37 == variableId) {
            this.fragment = (DetailCrixOrderbookFragment)variable;
        } else {
            if (83 != variableId) {
                return false;
            }

            this.setViewModel((CrixOrderbookViewModel)variable);
        }

        return true;
    }

    @Override
    public void setViewModel(CrixOrderbookViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this){
            // Bit 256 is in every view-model mask, so a new view model re-reads all five LiveData
            // fields and re-registers their observers.
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(83);
        super.requestRebind();
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        // Included bindings need the same owner so their own LiveData observers follow this
        // screen's lifecycle.
        super.setLifecycleOwner(owner);
        this.secondIncludedBinding.setLifecycleOwner(owner);
        this.firstIncludedBinding.setLifecycleOwner(owner);
    }

    /**
     * localFieldId is the id given when the object was registered. Ids 1, 3, 4, 5 and 6 match the
     * updateLiveDataRegistration calls in executeBindings, and 0 and 2 take the right and left
     * includes. A true result means a bit was set and a rebind is needed.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        MutableLiveData liveData;
        LayoutCrixOrderbookRightInfoBinding rightInfo;
        LayoutCrixOrderbookLeftInfoBinding leftInfo;
        switch(localFieldId) {
            case 0:
                rightInfo = (LayoutCrixOrderbookRightInfoBinding)object;
                return this.onChangeRightInfo(fieldId);
            case 1:
                liveData = (MutableLiveData)object;
                return this.onChangeStatusLabel(fieldId);
            case 2:
                leftInfo = (LayoutCrixOrderbookLeftInfoBinding)object;
                return this.onChangeLeftInfo(fieldId);
            case 3:
                liveData = (MutableLiveData)object;
                return this.onChangeContentDescription(fieldId);
            case 4:
                liveData = (MutableLiveData)object;
                return this.onChangeSecondaryLabel(fieldId);
            case 5:
                liveData = (MutableLiveData)object;
                return this.onChangePrimaryLabel(fieldId);
            case 6:
                liveData = (MutableLiveData)object;
                return this.onChangeStatusVisibility(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRightInfo(int fieldId) {
        // Only fieldId 0, a change to the object as a whole, marks the include dirty; other field
        // ids are ignored, and the handlers below follow the same pattern with their own bits.
        if (fieldId == 0) {
            synchronized(this){
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeStatusLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this){
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLeftInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this){
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeContentDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized(this){
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSecondaryLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this){
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangePrimaryLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this){
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeStatusVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this){
                this.mDirtyFlags |= 64L;
            }
            return true;
        } else {
            return false;
        }
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized(this){
            // Snapshot and clear under the lock, so changes that arrive while views are being set
            // add fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CrixOrderbookViewModel viewModel = this.viewModel;
        int statusVisibility = 0;
        String statusLabel;
        String primaryLabel;
        String contentDescription;
        String secondaryLabel;
        LiveData liveData;
        // 0x37a combines every view-model bit with 256 and 512; when none of them is set, nothing
        // is read from the view model.
        if ((0x37aL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x302L) != 0L) {
                if (viewModel != null) {
                    liveData = viewModel.statusLabel;
                } else {
                    liveData = null;
                }

                // Re-registers the observer under local id 1 so later changes come back through
                // onFieldChange. With a null view model this drops the old observation and the
                // text becomes null.
                this.updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    statusLabel = (String)liveData.getValue();
                } else {
                    statusLabel = null;
                }
            } else {
                statusLabel = null;
            }

            if ((dirtyFlags & 0x308L) != 0L) {
                if (viewModel != null) {
                    liveData = viewModel.contentDescription;
                } else {
                    liveData = null;
                }

                this.updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    contentDescription = (String)liveData.getValue();
                } else {
                    contentDescription = null;
                }
            } else {
                contentDescription = null;
            }

            if ((dirtyFlags & 0x310L) != 0L) {
                if (viewModel != null) {
                    liveData = viewModel.secondaryLabel;
                } else {
                    liveData = null;
                }

                this.updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    secondaryLabel = (String)liveData.getValue();
                } else {
                    secondaryLabel = null;
                }
            } else {
                secondaryLabel = null;
            }

            if ((dirtyFlags & 0x320L) != 0L) {
                if (viewModel != null) {
                    liveData = viewModel.primaryLabel;
                } else {
                    liveData = null;
                }

                this.updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    primaryLabel = (String)liveData.getValue();
                } else {
                    primaryLabel = null;
                }
            } else {
                primaryLabel = null;
            }

            if ((dirtyFlags & 0x340L) != 0L) {
                if (viewModel != null) {
                    liveData = viewModel.statusVisibility;
                } else {
                    liveData = null;
                }

                this.updateLiveDataRegistration(6, liveData);
                // safeUnbox turns a missing value into 0, which is View.VISIBLE, so the status
                // text shows until told otherwise.
                statusVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
            }
        } else {
            statusLabel = null;
            primaryLabel = null;
            contentDescription = null;
            secondaryLabel = null;
        }

        // The null defaults are never written to a view, because each setter is gated by the same
        // mask that decided whether its value was read. Example: dirtyFlags 0x20 reads only
        // primaryLabel, and only primaryText is updated.
        if ((dirtyFlags & 0x320L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryText, primaryLabel);
        }

        if ((dirtyFlags & 0x310L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryText, secondaryLabel);
        }

        if ((dirtyFlags & 0x302L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
        }

        if ((0x340L & dirtyFlags) != 0L) {
            this.statusText.setVisibility(statusVisibility);
        }

        // mboundView5 is a plain view whose only bound property is its content description.
        if ((dirtyFlags & 0x308L) != 0L && getBuildSdkInt() >= 4) {
            this.mboundView5.setContentDescription(contentDescription);
        }

        // Runs the pending work of the included bindings after this binding's own views are set.
        executeBindingsOn(this.secondIncludedBinding);
        executeBindingsOn(this.firstIncludedBinding);
    }
}
