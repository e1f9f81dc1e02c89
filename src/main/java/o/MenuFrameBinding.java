/*
 * Data binding for a menu frame whose root is a Toolbar, with no variables. The public constructor
 * has mapBindings fill a four-slot array from the root and three id'd views. The private
 * constructor passes those slots to the base in the base's own order: close button, menu
 * container, title, then toolbar. A single dirtyFlags word tracks whether a rebind is pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MenuFrameBinding extends MenuFrameBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewIdsMap = new SparseIntArray();

  static {
    // These slot numbers must match the indices cast in the private constructor; slot 0 is the
    // root toolbar.
    viewIdsMap.put(com.appsflyer.R.id.title, 1);
    viewIdsMap.put(com.torlavia.stockplus.R.id.close, 2);
    viewIdsMap.put(com.torlavia.stockplus.R.id.frame_menu_container, 3);
  }


  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1, and executeBindings returns it to
   * 0.
   */
  private long dirtyFlags = -1L;


  public MenuFrameBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, includedLayouts,
            viewIdsMap));
  }
  private MenuFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
    );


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
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false ;
  }
}
