/*
 * Data-binding class for a ConstraintLayout row that shows a logo image and a firm-name text. It
 * declares no variables, so executing bindings only resets the dirty flags. The constructor maps
 * the tree into a three-slot array, passes the image and text views to the base class, tags the
 * root and requests an initial rebind through invalidateAll.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class SecurityFirmBinding extends SecurityFirmBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slots given here match the constructor's casts: 1 is the ImageView and 2 is the
    // TextView. Slot 0 is the root.
    sViewsWithIds.put(R.id.image_logo, 1);
    sViewsWithIds.put(R.id.text_security_firm_name, 2);
  }
  // views
  private final ConstraintLayout rootLayout;

  /**
   * All bits are set at the start, so the binding counts as pending until executeBindings first
   * sets this to 0.
   */
  private long mDirtyFlags = -1L;

  public SecurityFirmBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SecurityFirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // One bit is enough because the layout has no bound expressions to track one by one.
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
