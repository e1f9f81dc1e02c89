/*
 * Data binding for a basic dialog layout. The public constructor maps the view tree into three
 * slots (root LinearLayout, title TextView, confirm TextView), and the private one passes both
 * text views to the base class. The layout has no bound variables, so a rebind only clears the
 * dirty flag.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DialogBasicBinding extends DialogBasicBindingBase {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps the title and confirm view ids to slots 1 and 2; slot 0 holds the root, which is why
   * mapBindings is asked for 3 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.torlavia.stockplus.R.id.dialog_basic_title, 1);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.text_confirm, 2);
  }
  /**
   * Starts with every bit set, so the binding counts as pending from creation; invalidateAll then
   * narrows it to bit 1.
   */
  private long mDirtyFlags = -1L;
  private final LinearLayout root;

  public DialogBasicBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
  }
  private DialogBasicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.root = (LinearLayout) bindings[0];
    // Clears the root's own tag before setRootTag stores this binding on the root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the binding dirty under the lock, then schedules a rebind that ends in
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts any variable id by returning true, and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No values are bound, so executing only resets the flag and hasPendingBindings then returns
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
