/*
 * Binds an order-book side panel to a view model exposing two LiveData strings. One is a display
 * text shown in the strength TextView, and the other is a description set as the content layout's
 * content description. Setting the view model or receiving a LiveData change sets a bit in a dirty
 * mask and requests a rebind. executeBindings then reads the mask, re-registers the observed
 * LiveData and applies only the values whose bits are set. The strength label and recycler view
 * are mapped by id but not bound.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.detail.quotation.orderbook.CrixOrderbookLeftInfoViewModel;

public final class CrixOrderbookLeftInfoBinding extends CrixOrderbookLeftInfoBaseBinding {
  
  /**
   * No included layouts; the 5 slots hold the root at 0, the content layout at 1, the strength
   * text at 2, and the two id-mapped views at 3 and 4.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  private static final SparseIntArray VIEWS_WITH_IDS;
  
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.strength_label, 3);
    VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.trade_recycler_view, 4);
  }
  
  
  /**
   * Bit 0x1 means display text changed, 0x2 description changed, 0x4 view model replaced and 0x8
   * full invalidation.
   */
  private long dirtyFlags = -1L;
  
  public CrixOrderbookLeftInfoBinding(DataBindingComponent component, View view) {
    this(component, view, mapBindings(component, view, 5, INCLUDES, VIEWS_WITH_IDS));
  }
  
  private CrixOrderbookLeftInfoBinding(DataBindingComponent component, View view, Object[] os) {
    super(component, view,
      // required UI components
    		(RelativeLayout) os[0],  (ConstraintLayout) os[1],  (TextView) os[3],  (
      	TextView) os[2],  (RecyclerView) os[4]);
    // Clearing tags on the three bound views drops the markers used while mapping them.
    this.rootLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.strengthText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 83 is accepted; any other id returns false and leaves the view model
    // unchanged.
    if (83 == variableId) {
      setViewModel((CrixOrderbookLeftInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public final void setViewModel(CrixOrderbookLeftInfoViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // A new view model dirties both values, because masks 0xd and 0xe in executeBindings each
        // include bit 0x4.
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field ids match the indices passed to updateLiveDataRegistration: 0 is the display
      // text and 1 is the description.
      case 0 :
        return onValueChanged((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onDescriptionChanged((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onValueChanged(MutableLiveData<String> value, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onDescriptionChanged(MutableLiveData<String> description, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x2L;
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
        // Copying and clearing the flags under the lock means a change arriving during binding
        // sets fresh bits for the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    String valueGet = null;
    CrixOrderbookLeftInfoViewModel viewModel = this.viewModel;
    String descriptionGet = null;
    LiveData valueDescription = null;
    LiveData value = null;

    // 0xd is 0x1|0x4|0x8, so the display text is refreshed on its own change, a new view model or
    // a full invalidation; a description-only change (0x2 & 0xd = 0) skips it.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
            // read viewModel.displayText
            value = viewModel.displayText;
        }
        // Runs even when value is null, so a null view model stops observing the old LiveData, and
        // the text is then set to null.
        updateLiveDataRegistration(0, value);

        if (value != null) {
            // read viewModel.displayText.getValue()
            valueGet = (String) value.getValue();
        }
    }
    // 0xe is 0x2|0x4|0x8; for example, a mask of 0x2 alone passes this check but skips the
    // display-text block.
    if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
            // read viewModel.description
            valueDescription = viewModel.description;
        }
        updateLiveDataRegistration(1, valueDescription);

        if (valueDescription != null) {
            // read viewModel.description.getValue()
            descriptionGet = (String) valueDescription.getValue();
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        if (getBuildSdkInt() >= 4) {
            this.contentLayout.setContentDescription(descriptionGet);
        }
    }
    // Uses the same mask as the read above, so valueGet is applied only in a pass where it was
    // freshly read.
    if ((dirtyFlags & 0xdL) != 0) {

        TextViewBindingAdapter.setText(this.strengthText, valueGet);
    }
  }
}
