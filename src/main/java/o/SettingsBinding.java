/*
 * Data binding for a five-slot layout with no bound variables: mapBindings fills slots from the
 * root, the close, title, desc and submit views go to the base class, and the root
 * ConstraintLayout is kept in this class's own field. Dirty flags work as a single long that
 * invalidateAll sets and executeBindings clears.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class SettingsBinding extends SettingsBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags = -1L;

  /**
   * Slot 0 of the bindings array; the base class receives only slots 1 to 4.
   */
  private final ConstraintLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(R.id.close, 1);
    // The title id is taken from a different R class than the other three ids.
    sViewsWithIds.put(com.appsflyer.R.id.title, 2);
    sViewsWithIds.put(R.id.desc, 3);
    sViewsWithIds.put(R.id.submit, 4);
  }

  public SettingsBinding(final DataBindingComponent bindingComponent, final View root) {
    // 5 is one more than the highest slot number in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SettingsBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Argument order differs from slot order: slot 1 is close, 3 is desc, 4 is submit and 2 is
    // title.
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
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
  public final boolean setVariable(final int variableId, final Object variable) {
    // Any variableId is accepted and ignored.
    return true;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
