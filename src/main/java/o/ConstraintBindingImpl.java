/*
 * Data-binding implementation for a layout whose root is a ConstraintLayout with eight id-tagged
 * child views. It hands those views to the base binding but binds no variables. Rebinding
 * therefore only clears the dirty flag, and setVariable reports success for any id without storing
 * anything.
 */
package o;

import com.torlavia.stockplus.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ConstraintBindingImpl extends ConstraintBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
   * numbering starts at 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.inputLayout, 2);
    sViewsWithIds.put(R.id.inputEdit, 3);
    sViewsWithIds.put(R.id.clearIcon, 4);
    sViewsWithIds.put(R.id.labelText, 5);
    sViewsWithIds.put(R.id.bottomLayout, 6);
    sViewsWithIds.put(R.id.bottomText, 7);
    sViewsWithIds.put(R.id.messageText, 8);
  }

  public ConstraintBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root plus the eight ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ConstraintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts pick slots by the numbers registered above, in the order of the base constructor's
    // parameters rather than slot order. Moving an id to another slot means updating both places.
    super(bindingComponent, root, (ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The single bit marks a full rebind; hasPendingBindings reports true until
        // executeBindings resets it to zero.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
