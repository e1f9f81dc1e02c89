/*
 * Concrete data binding for the purchase toolbar layout. The constructor maps two view slots,
 * hands the root Toolbar and its title text to ToolbarBinding, then marks the binding dirty. With
 * no variables or observed fields, executing bindings only clears the flag under the object lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PurchaseToolbarBindingImpl extends ToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps the title's id to slot 1; slot 0 is the root Toolbar itself.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(com.torlavia.stockplus.R.id.toolbar_purchase_title, 1);
  }

  public PurchaseToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root and the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
  }
  private PurchaseToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Toolbar) bindings[0]
        , (AppCompatTextView) bindings[1]
        );
    // The root is the Toolbar, so its layout tag is cleared here before setRootTag links the root
    // view to this binding.
    this.toolbar.setTag(null);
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Reading and zeroing the flags under the lock is all a rebind does here.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
