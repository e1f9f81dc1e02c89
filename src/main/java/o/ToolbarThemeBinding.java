/*
 * Concrete data binding for a theme toolbar. mapBindings fills a three-slot array: slot 0 is the
 * root Toolbar, slot 1 the title text view and slot 2 the search image. The constructor hands
 * these to the superclass. It has no variables, so the dirty flag only records whether a rebind
 * was requested, and executeBindings just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ToolbarThemeBinding extends ToolbarThemeView {

  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEWS_WITH_IDS;

  private long dirtyFlags = -1L;

  static {
    INCLUDES = null;
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.toolbar_title_only_title_textview, 1);
    VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.image_theme_search, 2);
  }

  public ToolbarThemeBinding(DataBindingComponent bindingComponent, View root) {
    // The count of 3 covers the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  private ToolbarThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the views in the order image, toolbar, title, which differs from slot
    // order.
    super(bindingComponent, root, (ImageView) bindings[2], (Toolbar) bindings[0],
        (android.widget.TextView) bindings[1]);
    // toolbar is the superclass field filled from bindings[0], the root view, so this clears the
    // root's tag before setRootTag binds it.
    toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero flag value counts as a pending binding.
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id, although no variable is stored.
    return true;
  }
}
