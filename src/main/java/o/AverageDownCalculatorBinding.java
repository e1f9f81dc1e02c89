/*
 * Binds a calculator screen whose root ConstraintLayout hosts three included child bindings
 * (input, keypad and result) plus seven views looked up by id. Construction maps the inflated view
 * tree into an 11-slot array, hands the slots to the base class, and registers each child as
 * contained. A dirty bitmask records what changed, with one bit per child and one for a full
 * invalidation. Invalidation, pending-binding checks, lifecycle owner and binding execution are
 * each forwarded to all three children, so the screen only counts as settled when every child is.
 */
package o;

import databinding.LayoutAverageDownCalculatorResultBinding;
import databinding.LayoutAverageDownCalculatorInputBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class AverageDownCalculatorBinding extends AverageDownCalculatorBaseBinding {
  
  /**
   * Eleven slots: index 0 is the root, 1 to 3 are the included layouts, and 4 to 10 are the views
   * listed in VIEWS_WITH_IDS.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = 
      new ViewDataBinding.IncludedLayouts(
          11);
  
  private static final SparseIntArray VIEWS_WITH_IDS;
  
  static {
    // The includes attach under slot 0 and take slots 1, 2 and 3 in the order input, keypad,
    // result, which the constructor's casts rely on.
    INCLUDES.setIncludes(0, new String[]{"layout_average_down_calculator_input", 
        "layout_average_down_calculator_keypad",
      "layout_average_down_calculator_result"}, new int[]{1, 2, 3}, new int[]{
      	com.torlavia.stockplus.R.layout.layout_average_down_calculator_input, 
      	com.torlavia.stockplus.R.layout.layout_average_down_calculator_keypad, 
      	com.torlavia.stockplus.R.layout.layout_average_down_calculator_result});
    // Maps each view id to its slot in the binding array, so every slot here must stay below the
    // 11 given to mapBindings.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(com.appsflyer.R.id.title, 4);
    VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.close, 5);
    VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.space, 6);
    VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.divider, 7);
    VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.submit_layout, 8);
    VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.total, 9);
    VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.converted_total, 10);
  }
  
  
  private final ConstraintLayout rootLayout;
  
  /**
   * Bit 0x1 means result changed, 0x2 keypad changed, 0x4 input changed and 0x8 full invalidation;
   * all bits start set until the constructor's invalidateAll replaces them.
   */
  private long dirtyFlags = -1L;
  
  public AverageDownCalculatorBinding(DataBindingComponent component, View view) {
    this(component, view, mapBindings(component, view, 11, INCLUDES, VIEWS_WITH_IDS));
  }
  
  private AverageDownCalculatorBinding(DataBindingComponent component, View view, Object[] os) {
    // The base constructor takes views in its own parameter order, not slot order: for example,
    // close is slot 5 and converted total is slot 10.
    super(component, view,
      // required UI components
    		(AppCompatImageView) os[5],  (TextView) os[10], (View) os[7],  (LayoutAverageDownCalculatorInputBinding) os[
      	1],  (AverageDownCalculatorKeypadBinding) os[2],  (LayoutAverageDownCalculatorResultBinding) os[3],  (
      	View) os[6],  (LinearLayout) os[8],  (TextView) os[4],  (TextView) os[9]);
    // Registers each included binding with this one as its container, so a rebind request from the
    // child is routed through this binding.
    setContainedBinding(this.input);
    setContainedBinding(this.keypad);
    this.rootLayout = (ConstraintLayout) os[0];
    // Clearing the tag removes the layout marker that was used while mapping the root view.
    this.rootLayout.setTag(null);
    setContainedBinding(this.result);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so only the full-invalidation bit stays set and any earlier
        // per-child bits are dropped.
        dirtyFlags = 0x8L;
    }
    input.invalidateAll();
    keypad.invalidateAll();
    result.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // A pending child counts as pending here too, so callers get one answer for the whole
        // screen.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (input.hasPendingBindings()) {
        return true;
    }
    if (keypad.hasPendingBindings()) {
        return true;
    }
    if (result.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    input.setLifecycleOwner(lifecycleOwner);
    keypad.setLifecycleOwner(lifecycleOwner);
    result.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0, 1 and 2 correspond to result, keypad and input; any other id returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onResultFieldChange((LayoutAverageDownCalculatorResultBinding) object, fieldId);
      case 1 :
        return onKeypadFieldChange((AverageDownCalculatorKeypadBinding) object, fieldId);
      case 2 :
        return onInputFieldChange((LayoutAverageDownCalculatorInputBinding) object, fieldId);
    }
    return false;
  }
  private boolean onResultFieldChange(LayoutAverageDownCalculatorResultBinding binding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Only field id 0 of the child marks it dirty; other field ids return false and
                // leave the flags alone.
                dirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onKeypadFieldChange(AverageDownCalculatorKeypadBinding binding, int fieldId) {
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
  private boolean onInputFieldChange(LayoutAverageDownCalculatorInputBinding binding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x4L;
            }
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Flags are cleared without being read because this binding applies no values of its own;
        // its only work is running each child's pending bindings.
        this.dirtyFlags = 0;
    }
    executeBindingsOn(input);
    executeBindingsOn(keypad);
    executeBindingsOn(result);
  }
}
