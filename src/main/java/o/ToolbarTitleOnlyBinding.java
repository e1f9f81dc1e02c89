/*
 * Data binding for a title-only toolbar that declares no variables. mapBindings fills a two-slot
 * array: slot 0 is the root Toolbar and slot 1 is the id'd title view. The private constructor
 * hands both slots to the base constructor. invalidateAll marks dirtyFlags and requests a rebind,
 * executeBindings clears the flag with nothing to bind, and hasPendingBindings reports whether the
 * flag is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ToolbarTitleOnlyBinding extends ToolbarTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewIdsMap = new SparseIntArray();

  static {
    viewIdsMap.put(com.torlavia.stockplus.R.id.toolbar_title_only_title_textview, 1);
  }


  private long dirtyFlags = -1L;


  public ToolbarTitleOnlyBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 2, includedLayouts,
            viewIdsMap));
  }
  private ToolbarTitleOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[1]
    );


    // Clears the root toolbar's tag once mapping is done.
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
      // Every variable id is accepted and ignored.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this always reports no change.
    return false ;
  }
}
