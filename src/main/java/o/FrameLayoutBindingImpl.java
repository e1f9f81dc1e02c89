package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding whose only view is the root FrameLayout, which the base class exposes as rootFrame.
 */
public final class FrameLayoutBindingImpl extends FrameLayoutBindingBase {
  /**
   * There are no child ids, so mapBindings is asked for a single slot that holds the root.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private long mDirtyFlags = -1L;

  public FrameLayoutBindingImpl(DataBindingComponent $bindingComponent, View root) {
    this($bindingComponent, root, mapBindings($bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FrameLayoutBindingImpl(DataBindingComponent $bindingComponent, View root, Object[] bindings) {
      super($bindingComponent, root, (FrameLayout) bindings[0]);
    // initialize components
    this.rootFrame.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind. With no variables, the rebind only clears the
    // flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // No variables exist, but every id is reported as set.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
