/*
 * Binds a profit detail layout's visibility to three LiveData values on a view model. When a view
 * model is set or a LiveData changes, a bit is set in mDirtyFlags and a rebind is requested.
 * executeBindings later takes and clears those bits and applies only the affected visibilities.
 * Changes register through updateLiveDataRegistration, and each registration slot number matches a
 * case in onFieldChange. The flag-to-source mapping is the table at the end of the class.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.detail.profit.DetailProfitViewModel;

public final class DetailProfitBinding extends DetailProfitLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Maps layout resource ids to slots in the bindings array; slots 6 to 11 are views found by id,
   * while slots 0 to 5 are tagged binding views.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.torlavia.stockplus.R.id.divider, 6);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 7);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.container_fab, 8);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.add_favorite, 9);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.desc, 10);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.sync_holding_container, 11);
  }
  // views
  private final ConstraintLayout rootLayout;
  private final FrameLayout mContainer;

  public DetailProfitBinding(DataBindingComponent bindingComponent, View root) {
    // Twelve slots cover the root at 0, the tagged views 1 to 5 and the id-mapped views 6 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, sViewsWithIds));
  }
  private DetailProfitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[1]
        , (FrameLayout) bindings[8]
        , (AppCompatTextView) bindings[10]
        , (View) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[7]
        , (FragmentContainerView) bindings[11]
        );
    // Tags on bound views are cleared once their slot is resolved, so the binding tags do not stay
    // on the views.
    this.headerView.setTag(null);
    this.firstGroupView.setTag(null);
    this.secondGroupView.setTag(null);
    this.thirdGroupView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mContainer = (FrameLayout) bindings[5];
    this.mContainer.setTag(null);
    setRootTag(root);
    // This replaces the all-ones initial flag value with 0x10 alone, and since every update mask
    // includes 0x10, the first pass refreshes all three visibilities.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because bit 0x10 already selects every update in
        // executeBindings.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Pending means any dirty bit is set, including bits set after the last executeBindings
        // took its snapshot.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false so the caller can report
        // an unknown variable.
        if (83 == variableId) {
            setViewModel((DetailProfitViewModel) variable);
        }
        else {
            variableSet = false;
        }
      return variableSet;
  }

  @Override
  public final void setViewModel(DetailProfitViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 is in all three masks, so a new view model re-reads and re-registers all three
        // LiveData values.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
    // group, 1 is header and 2 is container visibility.
    switch (localFieldId) {
        case 0 :
            return onChangeGroupVisibility((MutableLiveData<Integer>) object, fieldId);
        case 1 :
            return onChangeHeaderVisibility((MutableLiveData<Integer>) object, fieldId);
        case 2 :
            return onChangeContainerVisibility((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGroupVisibility(MutableLiveData<Integer> LiveData, int fieldId) {
    // Only fieldId 0 marks the binding dirty; any other field id is ignored and reported as no
    // change.
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeHeaderVisibility(MutableLiveData<Integer> LiveData, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeContainerVisibility(MutableLiveData<Integer> LiveData, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so a change arriving during binding
        // sets fresh bits for the next pass and is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int liveData2GetValue = 0;
        Integer liveData2 = null;
        int liveData1GetValue = 0;
        Integer liveData1 = null;
        int liveData0GetValue = 0;
        Integer liveData0 = null;
        // The field is read once into a local, so a concurrent setViewModel cannot switch objects
        // partway through this pass.
        DetailProfitViewModel ViewModel = this.viewModel;
        LiveData viewModelLiveData = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // The mask 0x19 is group (0x1) plus view model (0x8) plus invalidate (0x10); for
                // example, a header-only change gives 0x2, which fails this test and passes only
                // the 0x1a test.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.groupVisibility
                            viewModelLiveData = ViewModel.groupVisibility;
                        }
                        // Re-registering on every view model change moves the observer off the old
                        // LiveData, and with a null view model it registers null.
                        updateLiveDataRegistration(0, viewModelLiveData);


                        if (viewModelLiveData != null) {
                            // read ViewModel.groupVisibility.getValue()
                            liveData0 = (Integer) viewModelLiveData.getValue();
                        }
                    // read safeUnbox(ViewModel.groupVisibility.getValue())
                    liveData0GetValue = ViewDataBinding.safeUnbox(liveData0);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.headerVisibility
                            viewModelLiveData = ViewModel.headerVisibility;
                        }
                        updateLiveDataRegistration(1, viewModelLiveData);


                        if (viewModelLiveData != null) {
                            // read ViewModel.headerVisibility.getValue()
                            liveData1 = (Integer) viewModelLiveData.getValue();
                        }
                    // read safeUnbox(ViewModel.headerVisibility.getValue())
                    liveData1GetValue = ViewDataBinding.safeUnbox(liveData1);
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.containerVisibility
                            viewModelLiveData = ViewModel.containerVisibility;
                        }
                        updateLiveDataRegistration(2, viewModelLiveData);


                        if (viewModelLiveData != null) {
                            // read ViewModel.containerVisibility.getValue()
                            liveData2 = (Integer) viewModelLiveData.getValue();
                        }
                    // read safeUnbox(ViewModel.containerVisibility.getValue())
                    liveData2GetValue = ViewDataBinding.safeUnbox(liveData2);
                }
            }
        // Views are written only when their mask matches, so unrelated flags leave their
        // visibility untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.headerView.setVisibility(liveData1GetValue);
        }
        // One LiveData value drives all three group views together.
        if ((dirtyFlags & 0x19L) != 0) {
            this.firstGroupView.setVisibility(liveData0GetValue);
            this.secondGroupView.setVisibility(liveData0GetValue);
            this.thirdGroupView.setVisibility(liveData0GetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mContainer.setVisibility(liveData2GetValue);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.groupVisibility
      flag 1 (0x2L): viewModel.headerVisibility
      flag 2 (0x4L): viewModel.containerVisibility
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
