/*
 * Concrete binding for a layout whose root is a NestedScrollView holding one ImageItemView. It has
 * no variables or expressions, so a rebind only clears the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class ImageScrollBinding extends ImageScrollBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the image view's id to slot 1 of the bindings array. Slot 0 is the root, which is why
   * mapBindings is given a size of 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * A nonzero value means bindings are pending. The constructor's invalidateAll sets it to 1, and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  private final NestedScrollView rootScrollView;

  static {
    sViewsWithIds.put(R.id.image_view, 1);
  }

  public ImageScrollBinding(DataBindingComponent $bindingComponent, View root) {
    this($bindingComponent, root, mapBindings($bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ImageScrollBinding(DataBindingComponent $bindingComponent, View root, Object[] bindings) {
      super($bindingComponent, root, (ImageItemView) bindings[1]);
    // initialize components
    this.rootScrollView = ((NestedScrollView) bindings[0]);
    // Clears the root's tag after mapBindings has used it. setRootTag then stores this binding on
    // the root so it can be found from the view.
    this.rootScrollView.setTag(null);
    setRootTag(root);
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
