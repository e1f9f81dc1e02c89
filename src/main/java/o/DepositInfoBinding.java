/*
 * Data binding for a ConstraintLayout root holding five text views located by resource id. It has
 * no bound variables, so invalidateAll, hasPendingBindings and executeBindings only set, read and
 * clear one dirty flag under the instance lock. The static id table must be filled before any
 * constructor runs, because mapBindings uses it to place each view at a fixed array slot.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DepositInfoBinding extends BaseDepositInfoBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    // Each value is the array slot where mapBindings stores that view, and the constructor's casts
    // read the same slots. Changing a number here without changing the constructor hands the wrong
    // view to the superclass.
    sViewsWithIds.put(com.torlavia.stockplus.R.id.text_date, 1);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.text_deposit, 2);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.text_uncollected, 3);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.text_credit_price, 4);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.text_derivative_deposit, 5);
  }
  
  private final ConstraintLayout rootLayout;
  
  private long dirtyFlags;
  
  public DepositInfoBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // A count of 6 covers the root in slot 0 plus the five id-mapped views in slots 1 to 5.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 6, includedLayouts, sViewsWithIds));
  }
  
  private DepositInfoBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The superclass receives slots 4, 1, 2, 5, 3 in that order, which are credit price, date,
    // deposit, derivative deposit and uncollected according to the static table.
    super(paramDataBindingComponent, paramView, (AppCompatTextView)paramArrayOfObject[4], (AppCompatTextView)paramArrayOfObject[1], (AppCompatTextView)paramArrayOfObject[2], (AppCompatTextView)paramArrayOfObject[5], (AppCompatTextView)paramArrayOfObject[3]);
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout)paramArrayOfObject[0];
    // The root's layout tag is cleared before setRootTag links the root view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit, value 1, is enough because there are no variables to track separately.
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole of execution, since no view gets a value here.
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }
}
