/*
 * Data-binding class for a layout whose LinearLayout root holds the text view with id text_name.
 * It declares no variables or expressions, so executing bindings only clears the dirty state. The
 * constructor maps the view tree into a two-slot array and gives the text view to the base class.
 * It then tags the root and marks everything dirty so that a rebind is requested.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class NameTextBinding extends NameTextBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // mapBindings puts the view with this id into slot 1 of the array. Slot 0 holds the root, so
    // the array size passed below is 2.
    sViewsWithIds.put(R.id.text_name, 1);
  }
  // views
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, with all bits set, so hasPendingBindings is already true before the
   * constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public NameTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private NameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
