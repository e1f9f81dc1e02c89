/*
 * Binds a certification layout that has no bound variables. The public constructor maps the root's
 * views into a six-slot array, hands slots 1 to 5 to the base class and keeps slot 0 as the root
 * layout. Dirty state is a single bit: invalidateAll sets it and executeBindings clears it, so
 * hasPendingBindings reports true only between those two calls.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class CertificationBinding extends CertificationBindingBase {

  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the bindings array. Slot 0 is the root, which has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.appsflyer.R.id.title, 1);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.certification_container, 2);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.scroll_view, 3);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.description, 4);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.button, 5);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final android.widget.LinearLayout l0;

  public CertificationBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CertificationBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[5]
        , (CertificationContainer) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ScrollView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.l0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapping. setRootTag then tags the root with this binding.
    this.l0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so every id is reported as set and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
