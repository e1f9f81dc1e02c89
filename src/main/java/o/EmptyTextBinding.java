/*
 * Data binding for a layout whose root is a LinearLayout and which holds one AppCompatTextView
 * with id text_empty. The layout has no variables, so setVariable stores nothing and
 * executeBindings only clears the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class EmptyTextBinding extends TextBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array that mapBindings fills; text_empty goes to slot 1 and slot
   * 0 holds the root.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 (all bits set) until invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  public EmptyTextBinding(DataBindingComponent bindingComponent, View root) {
    // The 2 is the size of the bindings array, which holds the root and text_empty.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private EmptyTextBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's tag happens before setRootTag registers this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
  public final boolean setVariable(int variableId, Object variable) {
      // Accepts every variable id without storing anything.
      return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only the flag is reset, so hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_empty, 1);
  }
}
