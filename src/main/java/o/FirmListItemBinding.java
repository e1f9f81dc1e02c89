/*
 * Data binding for a layout whose views are firm_icon, list_name, update_at, img_arrow and
 * bottom_line inside a ConstraintLayout. The constructor maps these views into the fields of
 * HoldingStockBinding. The class has no bound variables, so a rebind only clears the dirty flag,
 * and setVariable accepts any id without storing anything.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class FirmListItemBinding extends HoldingStockBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  private long dirtyFlags = -1L;

  static {
    INCLUDES = (ViewDataBinding.IncludedLayouts)null;
    // Maps each view id to its slot in the array from mapBindings; slot 0, not listed here, is
    // cast to the container.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.firm_icon, 1);
    VIEW_IDS.put(R.id.list_name, 2);
    VIEW_IDS.put(R.id.update_at, 3);
    VIEW_IDS.put(R.id.img_arrow, 4);
    VIEW_IDS.put(R.id.bottom_line, 5);
  }

  public FirmListItemBinding(DataBindingComponent bindingComponent, View root) {
    // 6 is the number of slots: the container plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }

  private FirmListItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, (View)views[5], (ConstraintLayout)views[0], (ImageView)views[1], (AppCompatImageView)views[4], (TextView)views[2], (AppCompatTextView)views[3]);
    this.container.setTag((Object)null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 1 marks the binding dirty; executeBindings resets it to 0, which is what
      // hasPendingBindings checks.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      boolean pending;
      if (this.dirtyFlags != 0L) {
        pending = true;
      } else {
        pending = false;
      }
      return pending;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Returns true for any id and ignores the value, since nothing here reads it.
    return true;
  }
}
