/*
 * Data binding for a layout whose single mapped view is a LinearLayout held as container. It
 * declares no variables, so its only state is a dirty flag. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reports it, and executeBindings just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ContainerBinding extends BaseContainerBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  private static final SparseIntArray sViewsWithIds = null;
  
  private long dirtyFlags;
  
  public ContainerBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // mapBindings with a count of 1 fills a one-slot array, and slot 0 is the root LinearLayout.
    // Both layout tables are null, so no other views are collected.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 1, includedLayouts, sViewsWithIds));
  }
  
  private ContainerBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, (LinearLayout)paramArrayOfObject[0]);
    this.dirtyFlags = -1L;
    this.container.setTag(null);
    setRootTag(paramView);
    // Sets the flag to 1 and requests a rebind, so the first pass runs executeBindings once.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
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
      // Nothing is bound, so execution only clears the flag, after which hasPendingBindings
      // returns false.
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
    // Reports every variable id as accepted and ignores the value.
    return true;
  }
}
