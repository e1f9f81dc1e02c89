/*
 * Concrete data binding for the comments section layout. The constructor maps the inflated tree
 * into five view slots, passes four of them to CommentsSectionBinding and marks the binding dirty.
 * No variables or observed fields exist, so a rebind only clears the dirty flag under the object
 * lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LinearCommentsBinding extends CommentsSectionBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each child view id to its slot in the array that mapBindings returns; slot 0 is the root.
   */
  private static final SparseIntArray sViewIds = new SparseIntArray();
  static {
    sViewIds.put(com.torlavia.stockplus.R.id.text_update_at, 1);
    sViewIds.put(com.torlavia.stockplus.R.id.select_chip_layout, 2);
    sViewIds.put(com.torlavia.stockplus.R.id.linear_comments, 3);
    sViewIds.put(com.torlavia.stockplus.R.id.text_empty, 4);
  }

  private final LinearLayout rootLayout;

  public LinearCommentsBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewIds));
  }
  private LinearCommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[3]
        , (SelectChipLayout) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag; setRootTag then links the root view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, so one flag covers the whole layout.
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
      // Zeroing under the lock makes hasPendingBindings report false afterwards; there are no
      // expressions to apply.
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
