/*
 * Concrete binding for a stock item row rooted at a LinearLayout. It maps seven child views by id
 * and passes them to StockItemBindingBase. With no variables, each rebind only resets the dirty
 * flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class StockItemBindingBaseImpl extends StockItemBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  static {
    // Ids map to slots 1 to 7. Slot 0 holds the root, which gives the array size of 8 used in the
    // constructor.
    sViewsWithIds.put(R.id.text_name, 1);
    sViewsWithIds.put(R.id.text_price, 2);
    sViewsWithIds.put(R.id.volume, 3);
    sViewsWithIds.put(R.id.text_change, 4);
    sViewsWithIds.put(R.id.change_sign, 5);
    sViewsWithIds.put(R.id.change_rate, 6);
    sViewsWithIds.put(R.id.candleview, 7);
  }

  public StockItemBindingBaseImpl(DataBindingComponent $bindingComponent, View root) {
    this($bindingComponent, root, mapBindings($bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private StockItemBindingBaseImpl(DataBindingComponent $bindingComponent, View root, Object[] bindings) {
      // Arguments follow the base constructor's order: slot 7, the candle chart, comes first, and
      // slot 3, the volume view, comes last.
      super($bindingComponent, root, (CandleChartView) bindings[7], (TextView) bindings[6],
          (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1],
          (AppCompatTextView) bindings[2], (AutoSizeTextView) bindings[3]);
    // initialize components
    this.rootLayout = ((LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting the flag to 1 marks pending work. requestRebind schedules executeBindings, which
    // sets the flag back to 0.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts any variable id and stores nothing, as this binding keeps no variable fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
