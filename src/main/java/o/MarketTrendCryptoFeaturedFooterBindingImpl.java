/*
 * Concrete binding for the featured footer layout: mapBindings fills a two-slot array from the id
 * table, and the constructor passes slot 1 up as footerText. Nothing is bound, so the dirty flag
 * only marks a first bind as pending and executeBindings simply clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class MarketTrendCryptoFeaturedFooterBindingImpl extends MarketTrendCryptoFeaturedFooterBinding  {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    INCLUDES = null;
    VIEWS_WITH_IDS = new SparseIntArray();
    // The footer text takes slot 1; slot 0 is the root, hence the array size 2 below.
    VIEWS_WITH_IDS.put(R.id.text_upbit, 1);
  }
  /**
   * All bits set means pending until invalidateAll sets it to 0x1.
   */
  private long dirtyFlags = -1L;
  private final LinearLayout rootLayout;
  public MarketTrendCryptoFeaturedFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
  }
  private MarketTrendCryptoFeaturedFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Drops the layout-time tag before setRootTag records this binding on the root.
    this.rootLayout.setTag(null);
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
  public final boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id while ignoring the value, as the layout has nothing to set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flag is all a bind does, since no view value is assigned.
        this.dirtyFlags = 0;
    }
  }

}
