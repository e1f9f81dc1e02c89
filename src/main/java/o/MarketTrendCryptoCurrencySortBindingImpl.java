/*
 * Concrete binding for the crypto sort layout: the static table maps each text view id to a slot
 * in the array that mapBindings fills, and the private constructor hands those slots to the
 * abstract parent. With no variables or observables, the dirty flag only records that a bind is
 * pending; executeBindings clears it and sets no view values.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class MarketTrendCryptoCurrencySortBindingImpl extends MarketTrendCryptoCurrencySortBinding  {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    INCLUDES = null;
    // Slot 0 is the root LinearLayout and these ids take slots 1 to 4, which is why mapBindings is
    // sized 5.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.text_language, 1);
    VIEWS_WITH_IDS.put(R.id.text_trade_price, 2);
    VIEWS_WITH_IDS.put(R.id.text_change_rate, 3);
    VIEWS_WITH_IDS.put(R.id.text_acc_trade_price, 4);
  }
  /**
   * Starts with every bit set so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long dirtyFlags = -1L;
  private final LinearLayout rootLayout;
  public MarketTrendCryptoCurrencySortBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
  }
  private MarketTrendCryptoCurrencySortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: slot 4 is accTradePriceText, 3 changeRateText, 1
    // languageText and 2 tradePriceText.
    super(bindingComponent, root, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the tag removes the layout-time binding tag before setRootTag stores this binding
    // on the root.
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
    // Any variable id is accepted and the value is discarded, since no variable is bound here.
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
        this.dirtyFlags = 0;
    }
  }

}
