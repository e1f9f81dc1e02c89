/*
 * Binding for a user message list item whose views are found by resource id and passed to the
 * superclass, with a LinearLayout root. It has no variables or observed fields. Binding passes
 * only reset the dirty flags, so the views get their content elsewhere.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class UserMessageItemBindingImpl extends UserMessageItemBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Five ids fill slots 1 to 5; slot 0 is the root, which makes six slots for mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.userImg, 1);
    sViewsWithIds.put(R.id.userName, 2);
    sViewsWithIds.put(R.id.unreadCount, 3);
    sViewsWithIds.put(R.id.date, 4);
    sViewsWithIds.put(R.id.content, 5);
  }
  // views
  private final LinearLayout rootLayout;

  public UserMessageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
  }
  private UserMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // The root's binding tag is cleared, and setRootTag then links the root back to this binding.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and requests a rebind, and that pass only clears the bit.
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
      // It returns true for every variable id, since there is nothing to match against.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered observables, no change is ever reported.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
