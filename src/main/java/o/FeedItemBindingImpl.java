/*
 * Binds a layout whose root is a ConstraintLayout holding one TextView and which declares no
 * binding variables. The only work is dirty-flag bookkeeping: construction maps the views and
 * marks everything dirty, invalidateAll requests a rebind, and executeBindings clears the flags
 * without touching any view.
 */
package o;

import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class FeedItemBindingImpl extends FeedItemBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.textView, 1);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
  /**
   * Starts with every bit set, so hasPendingBindings already reports true before the constructor
   * reaches invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root) {
    // Two binding slots: index 0 is the root and index 1 is the TextView registered in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root, Object[] bindings) {
    super(bindingComponent, root, (android.widget.TextView) bindings[1]
        );
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);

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
  public final boolean setVariable(int variableId, Object variable) {
    // Reports any variable id as handled; nothing is stored.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
