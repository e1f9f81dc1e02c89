/*
 * Data binding for a toolbar layout whose root is a FrameLayout and which declares no variables.
 * The public constructor has mapBindings gather the root and three id'd views into a four-slot
 * array, and the private constructor casts each slot into a base-class field. dirtyFlags is the
 * only state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameToolbarBinding extends FrameToolbarBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewIdsMap = new SparseIntArray();

  static {
    // Each id maps to its slot in the bindings array, and slot 0 is kept for the root, which is
    // why the array size below is 4.
    viewIdsMap.put(com.torlavia.stockplus.R.id.toolbar_title_only, 1);
    viewIdsMap.put(com.torlavia.stockplus.R.id.toolbar_title_only_title_textview, 2);
    viewIdsMap.put(com.torlavia.stockplus.R.id.toolbar_button, 3);
  }


  private long dirtyFlags = -1L;

  public FrameToolbarBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, includedLayouts,
            viewIdsMap));
  }
  private FrameToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
    );
    this.frameLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the root frame's tag after mapBindings has read it.
    this.frameLayout.setTag(null);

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
      // The layout has no variables, so this returns true for every id and keeps nothing.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so a change never marks the binding dirty.
    return false ;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout frameLayout;
}
