/*
 * Binds a theme card layout that declares no data variables. The constructor finds six views and
 * passes five of them to the base class with the root. It then marks the binding dirty and
 * requests one rebind, whose executeBindings only clears the flag. So hasPendingBindings stays
 * true from construction until that pass runs.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ThemeCardBinding extends ThemeCardBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
   * mapBindings fills from its tag.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.torlavia.stockplus.R.id.card_image_icon, 1);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.image_theme_icon, 2);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.text_theme_title, 3);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.text_theme_stock_info_count, 4);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.text_theme_rate, 5);
  }
  /**
   * Starts at -1 so every bit counts as pending until the first binding pass clears it.
   */
  private long mDirtyFlags = -1L;

  public ThemeCardBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root plus the five ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ThemeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: card 1, icon 2,
    // root 0, rate 5, count 4, title 3. The title and count are both TextViews, so mixing up their
    // slots would still compile.
    super(bindingComponent, root
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (RateTextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the root's binding tag once the views are found.
    this.rootLayout.setTag(null);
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
  public final boolean setVariable(int variableId, Object variable)  {
    // With no variables declared, every id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing depends on data, so the pass only clears the bit that invalidateAll set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
