/*
 * Concrete binding for the theme rate panel. It builds an 18-slot view array from the inflated
 * tree, passes the slots to the base constructor in its parameter order, tags the root with itself
 * and requests a first rebind. Since no variables or expressions are bound, a rebind only clears
 * the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class ThemeRateLayoutBinding extends ThemeRateBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to a slot in the bindings array; slot 0 is the root, so ids take slots 1 to
   * 17.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_rate, 1);
    sViewsWithIds.put(R.id.text_theme_rate_title, 2);
    sViewsWithIds.put(R.id.text_theme_rate, 3);
    sViewsWithIds.put(R.id.layout_kospi_kosdaq_rate, 4);
    sViewsWithIds.put(R.id.text_rate_left_title, 5);
    sViewsWithIds.put(R.id.image_rate_left_arrow, 6);
    sViewsWithIds.put(R.id.text_rate_left_value, 7);
    sViewsWithIds.put(R.id.text_rate_right_title, 8);
    sViewsWithIds.put(R.id.image_rate_right_arrow, 9);
    sViewsWithIds.put(R.id.text_rate_right_value, 10);
    sViewsWithIds.put(R.id.text_rate_delay_info, 11);
    sViewsWithIds.put(R.id.text_detail, 12);
    sViewsWithIds.put(R.id.line_split, 13);
    sViewsWithIds.put(R.id.text_simple, 14);
    sViewsWithIds.put(R.id.image_help, 15);
    sViewsWithIds.put(R.id.layout_theme_stock_sort, 16);
    sViewsWithIds.put(R.id.text_theme_usa_realtime_info, 17);
  }
  // views
  private final LinearLayoutCompat rootLayout;

  public ThemeRateLayoutBinding(DataBindingComponent bindingComponent,
      View root) {
    // Eighteen slots: the root plus the seventeen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ThemeRateLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast in the base's parameter order, not slot order: imageHelp comes first from
    // slot 15, layoutRate from slot 1, and textThemeRate from slot 3 as a RateTextView; a view of
    // another type there throws ClassCastException.
    super(bindingComponent, root,
        (android.widget.ImageView) bindings[15],
        (android.widget.ImageView) bindings[6],
        (android.widget.ImageView) bindings[9],
        (androidx.appcompat.widget.LinearLayoutCompat) bindings[4],
        (androidx.appcompat.widget.LinearLayoutCompat) bindings[1],
        (StockSortLayout) bindings[16],
        (android.view.View) bindings[13],
        (android.widget.TextView) bindings[12],
        (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[14],
        (RateTextView) bindings[3],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[17]);
    // The root lands in slot 0 and must be a LinearLayoutCompat for this cast to succeed.
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding as the root's tag so the library can find it again from the view.
    setRootTag(root);
    // Drops the all-ones starting flags to 1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero flag means a rebind is due; only executeBindings resets it to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Reports every variable id as set without keeping the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever needs a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing bound to the views, the rebind only clears the flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
