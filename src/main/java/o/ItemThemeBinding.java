/*
 * Concrete data binding for a theme list item. The static table maps 25 view ids to slots 1 to 25
 * of a bindings array. mapBindings fills a 26-slot array from the root view, with the root
 * LinearLayout in slot 0, and the private constructor passes the slots to the superclass as typed
 * views. The dirty-flag methods report whether a rebind is pending. Because the layout has no
 * variables or observed fields, executeBindings only clears the flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

public final class ItemThemeBinding extends ItemThemeBindingBase {

  /**
   * Null, so mapBindings receives no included-layout information.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  /**
   * Each entry's value is the slot in the bindings array; for example, R.id.textview_theme_name
   * lands in bindings[3], which the constructor passes as the first view argument.
   */
  private static final SparseIntArray VIEWS_WITH_IDS;

  /**
   * Starts with every bit set, so the binding counts as pending before the constructor's
   * invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1L;

  private final LinearLayout rootLayout;

  static {
    INCLUDES = null;
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.textview_theme_profit_rate, 1);
    VIEWS_WITH_IDS.put(R.id.imageview_theme_rank, 2);
    VIEWS_WITH_IDS.put(R.id.textview_theme_name, 3);
    VIEWS_WITH_IDS.put(R.id.textview_theme_program_net_buy_amount, 4);
    VIEWS_WITH_IDS.put(R.id.textview_theme_program_net_buy_round, 5);
    VIEWS_WITH_IDS.put(R.id.textview_theme_fund_uncompleted_change, 6);
    VIEWS_WITH_IDS.put(R.id.textview_theme_fund_get_change, 7);
    VIEWS_WITH_IDS.put(R.id.textview_theme_foreign_net_buy_amount, 8);
    VIEWS_WITH_IDS.put(R.id.textview_theme_foreign_net_buy_round, 9);
    VIEWS_WITH_IDS.put(R.id.layout_item_theme_stock_top, 10);
    VIEWS_WITH_IDS.put(R.id.textview_theme_limit_price_set_change, 11);
    VIEWS_WITH_IDS.put(R.id.imageview_theme_favorite, 12);
    VIEWS_WITH_IDS.put(R.id.textview_theme_change, 13);
    VIEWS_WITH_IDS.put(R.id.layout_theme_profit_rate, 14);
    VIEWS_WITH_IDS.put(R.id.layout_theme_program_net_buy_amount, 15);
    VIEWS_WITH_IDS.put(R.id.layout_theme_program_net_buy_round, 16);
    VIEWS_WITH_IDS.put(R.id.layout_theme_fund_uncompleted_change, 17);
    VIEWS_WITH_IDS.put(R.id.layout_theme_foreign_net_buy_amount, 18);
    VIEWS_WITH_IDS.put(R.id.layout_theme_foreign_net_buy_round, 19);
    VIEWS_WITH_IDS.put(R.id.textview_theme_profit_rate_label, 20);
    VIEWS_WITH_IDS.put(R.id.textview_theme_program_net_buy_amount_label, 21);
    VIEWS_WITH_IDS.put(R.id.textview_theme_program_net_buy_round_label, 22);
    VIEWS_WITH_IDS.put(R.id.textview_theme_fund_uncompleted_change_label, 23);
    VIEWS_WITH_IDS.put(R.id.textview_theme_fund_get_change_label, 24);
    VIEWS_WITH_IDS.put(R.id.textview_theme_foreign_net_buy_amount_label, 25);
  }

  public ItemThemeBinding(DataBindingComponent bindingComponent, View root) {
    // The count of 26 is one slot for the root plus the 25 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, INCLUDES, VIEWS_WITH_IDS));
  }

  private ItemThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order. Each cast throws
    // ClassCastException at construction if the slot holds a different view type.
    super(bindingComponent, root, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (LinearLayout) bindings[1], (LinearLayout) bindings[25], (android.widget.TextView) bindings[4], (LinearLayout) bindings[2], (IncludedThemeView) bindings[24], (LinearLayout) bindings[23], (LinearLayout) bindings[9], (LinearLayout) bindings[16], (android.widget.TextView) bindings[15], (LinearLayout) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[12], (LinearLayout) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[19], (LinearLayout) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[22], (LinearLayout) bindings[20], (android.widget.TextView) bindings[21]);
    rootLayout = (LinearLayout) bindings[0];
    // Clears the root layout's tag before setRootTag associates this binding with the root view.
    rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so a first binding pass is scheduled.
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
      // With nothing to apply, clearing the flag is the whole pass, and hasPendingBindings returns
      // false afterwards.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id, reporting every variable as accepted even though none is stored.
    return true;
  }
}
