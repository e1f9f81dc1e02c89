/*
 * Concrete data binding for a two-button layout. The constructor maps three view slots, passes the
 * first and second buttons to ButtonPairBinding, keeps the root LinearLayout and marks the binding
 * dirty. No variables or observed fields exist, so executing bindings only clears the flag under
 * the lock.
 */
package o;

import com.torlavia.stockplus.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TransactionContextBinding extends ButtonPairBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each button id to its slot; slot 0 is the root LinearLayout.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.first_button, 1);
    viewIds.put(R.id.second_button, 2);
  }

  private final LinearLayout rootLayout;

  public TransactionContextBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
  }
  private TransactionContextBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order matters here: slot 1 goes in as the first button, slot 2 as the second.
    super(bindingComponent, root
        , (Button) bindings[1]
        , (Button) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag so that setRootTag can link the root view to this binding.
    this.rootLayout.setTag(null);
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
