/*
 * Binds a layout that holds a ViewPager2 and a TabLayout under a root ConstraintLayout and has no
 * binding variables or observed fields. The constructor looks up the views once, passes the pager
 * and tabs to the superclass and schedules a first rebind. executeBindings then only clears the
 * dirty flag, because there is nothing to bind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.torlavia.stockplus.R;
public final class TabPagerBindingImpl extends AbstractTabPagerBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    INCLUDES = null;
    // Maps view ids to slots in the bindings array; slot 0 is the root, so the array needs three
    // slots.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.viewPager, 1);
    VIEWS_WITH_IDS.put(R.id.tabLayout, 2);
  }
  private final ConstraintLayout rootLayout;
  /**
   * Starts fully dirty; invalidateAll narrows this to bit 1, the only flag this binding uses.
   */
  private long dirtyFlags = -1;
  public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }
  private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((ViewPager2) bindings[1])
      , ((TabLayout) bindings[2])
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag attaches this binding to the root view so it can be retrieved from that view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
    // Reports every variable id as accepted, though none is stored.
    return true;
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

}
