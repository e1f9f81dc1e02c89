/*
 * Concrete data-binding class for a layout with a ConstraintLayout root holding text labels, a
 * divider and two setting spinners. The static id table tells mapBindings which slot each view
 * fills, and the private constructor unpacks those slots into the base class. Nothing is bound, so
 * the dirty flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FenvoZaBinding extends FenvoZaBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  /**
   * Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root view.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.color_label, 2);
    sViewsWithIds.put(R.id.width_label, 3);
    sViewsWithIds.put(R.id.color_spinner, 4);
    sViewsWithIds.put(R.id.width_spinner, 5);
    sViewsWithIds.put(R.id.color_value_text, 6);
    sViewsWithIds.put(R.id.width_value_text, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.description_text, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout rootView;

  public FenvoZaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 10 is the slot count: the root plus the nine ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FenvoZaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, so each cast must
    // match the view type stored in that slot.
    super(bindingComponent, root, (android.widget.TextView) bindings[7]
      , (fcl.garnetec.setting.view.ColorSettingSpinner) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.view.View) bindings[8]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (fcl.garnetec.setting.view.LineWidthSettingSpinner) bindings[5]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[1]
      );
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The value 1 marks the binding dirty so requestRebind schedules an executeBindings pass.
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      // The layout declares no variables, so every id is reported as handled and the value is
      // dropped.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // With nothing to evaluate, running the bindings only clears the flag, after which
    // hasPendingBindings reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
