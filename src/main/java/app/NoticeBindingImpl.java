/*
 * Binds the notice layout's views to NoticeBinding without binding any data. The static
 * viewIdIndices table maps each view id to a slot in a 40-slot array that mapBindings fills from
 * the view tree. The private constructor casts each slot to its view type and hands the views to
 * the superclass in its parameter order. dirtyFlags, guarded by synchronizing on this, records
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings
 * only clears it.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class NoticeBindingImpl extends NoticeBinding {
  /**
   * Null because the layout has no included layouts to map.
   */
  private static final ViewDataBinding.IncludedLayouts includes;

  /**
   * Slot 0 is absent because the root view occupies it; slots 1 through 39 follow this table.
   */
  private static final SparseIntArray viewIdIndices;

  private final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set; the constructor's invalidateAll call replaces it with 1.
   */
  private long dirtyFlags = -1L;
  static  {
    includes = null;
    viewIdIndices = new SparseIntArray();
    viewIdIndices.put(com.torlavia.stockplus.R.id.scroll, 1);
    viewIdIndices.put(com.torlavia.stockplus.R.id.container, 2);
    viewIdIndices.put(com.torlavia.stockplus.R.id.view_line, 3);
    viewIdIndices.put(com.torlavia.stockplus.R.id.text_title, 4);
    viewIdIndices.put(com.torlavia.stockplus.R.id.text_title_stock_name, 5);
    viewIdIndices.put(com.torlavia.stockplus.R.id.text_subtitle, 6);
    viewIdIndices.put(com.torlavia.stockplus.R.id.toggle_button, 7);
    viewIdIndices.put(com.torlavia.stockplus.R.id.warning_text_container, 8);
    viewIdIndices.put(com.torlavia.stockplus.R.id.img_warning, 9);
    viewIdIndices.put(com.torlavia.stockplus.R.id.tv_titleWarning, 10);
    viewIdIndices.put(com.torlavia.stockplus.R.id.tv_subtitle_warning, 11);
    viewIdIndices.put(com.torlavia.stockplus.R.id.option_container, 12);
    viewIdIndices.put(com.torlavia.stockplus.R.id.container_stock_holder_certification, 13);
    viewIdIndices.put(com.torlavia.stockplus.R.id.stock_holder_certification, 14);
    viewIdIndices.put(com.torlavia.stockplus.R.id.preview_guide, 15);
    viewIdIndices.put(com.torlavia.stockplus.R.id.check_all_container, 16);
    viewIdIndices.put(com.torlavia.stockplus.R.id.check_all, 17);
    viewIdIndices.put(com.torlavia.stockplus.R.id.body_divider, 18);
    viewIdIndices.put(com.torlavia.stockplus.R.id.stock_container, 19);
    viewIdIndices.put(com.torlavia.stockplus.R.id.label_holding, 20);
    viewIdIndices.put(com.torlavia.stockplus.R.id.update_at, 21);
    viewIdIndices.put(com.torlavia.stockplus.R.id.stock_sync, 22);
    viewIdIndices.put(com.torlavia.stockplus.R.id.info_container, 23);
    viewIdIndices.put(com.torlavia.stockplus.R.id.label_amount, 24);
    viewIdIndices.put(com.torlavia.stockplus.R.id.amount, 25);
    viewIdIndices.put(com.torlavia.stockplus.R.id.label_price, 26);
    viewIdIndices.put(com.torlavia.stockplus.R.id.price, 27);
    viewIdIndices.put(com.torlavia.stockplus.R.id.view_center, 28);
    viewIdIndices.put(com.torlavia.stockplus.R.id.tv_profit_rate, 29);
    viewIdIndices.put(com.torlavia.stockplus.R.id.change_rate, 30);
    viewIdIndices.put(com.torlavia.stockplus.R.id.tv_profit, 31);
    viewIdIndices.put(com.torlavia.stockplus.R.id.profit, 32);
    viewIdIndices.put(com.torlavia.stockplus.R.id.view_division_holding_stock, 33);
    viewIdIndices.put(com.torlavia.stockplus.R.id.holding_stock_recycler_view, 34);
    viewIdIndices.put(com.torlavia.stockplus.R.id.empty_stock_container, 35);
    viewIdIndices.put(com.torlavia.stockplus.R.id.text_empty_message, 36);
    viewIdIndices.put(com.torlavia.stockplus.R.id.tv_stock_connect, 37);
    viewIdIndices.put(com.torlavia.stockplus.R.id.btn_save, 38);
    viewIdIndices.put(com.torlavia.stockplus.R.id.btn_txt_save, 39);
  }

  public NoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 40 is the slot count: the root at 0 plus the 39 ids in viewIdIndices.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, includes, viewIdIndices));
  }

  private NoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is a slot found through viewIdIndices. For example, R.id.amount maps to 25, so
    // bindings[25] is cast to TextView and passed first. A view whose class differs from its cast
    // fails here with ClassCastException.
    super(bindingComponent, root, (TextView)bindings[25], (View)bindings[18], (FrameLayout)bindings[38], (AppCompatTextView)bindings[39], (TextView)bindings[30], (AppCompatImageView)bindings[17], (CardView)bindings[16], (ConstraintLayout)bindings[2], (FrameLayout)bindings[13], (LinearLayout)bindings[35], (RecyclerView)bindings[34], (AppCompatImageView)bindings[9], (ConstraintLayout)bindings[23], (TextView)bindings[24], (TextView)bindings[20], (TextView)bindings[26], (OptionContainerView)bindings[12], (TextView)bindings[15], (TextView)bindings[27], (TextView)bindings[32], (NestedScrollView)bindings[1], (ConstraintLayout)bindings[19], (StockHolderCertificationView)bindings[14], (TextView)bindings[22], (TextView)bindings[36], (TextView)bindings[6], (TextView)bindings[4], (TextView)bindings[5], (ToggleButtonView)bindings[7], (TextView)bindings[31], (TextView)bindings[29], (AppCompatTextView)bindings[37], (TextView)bindings[11], (TextView)bindings[10], (TextView)bindings[21], (View)bindings[28], (View)bindings[33], (View)bindings[3], (ConstraintLayout)bindings[8]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // The root's tag is cleared, and setRootTag then attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // Only one flag bit is used, since the layout binds no variables.
          dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          // True from invalidateAll until the next executeBindings, since nothing else writes the
          // flag.
          if (dirtyFlags != 0) {
              return true;
          }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
          // There are no expressions to evaluate, so a pass just marks the binding clean.
          dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as handled while storing nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a field change never triggers a rebind.
    return false;
  }
}
