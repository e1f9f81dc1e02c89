/*
 * Binds the chart settings screen. mapBindings fills six slots: slot 1 holds the included
 * toolbar_chart_setting binding, and slots 2 to 5 hold the tabs, pager, init and save views. The
 * toolbar is a contained child, so invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to it after handling this binding's own state. Bit 0x2 marks a
 * full invalidation and bit 0x1 a change reported by the toolbar. executeBindings only clears both
 * bits and runs the toolbar's bindings.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.torlavia.stockplus.R;
import binding.ToolbarFenvoZaBinding;

public final class ChartSettingsBinding extends ChartSettingsBindingBase {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The included layout sits under the root view (index 0) and lands in slot 1 of the six-slot
    // bindings array.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_chart_setting"},
        new int[] {1},
        new int[] {R.layout.toolbar_chart_setting});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabs, 2);
    sViewsWithIds.put(R.id.pager, 3);
    sViewsWithIds.put(R.id.init, 4);
    sViewsWithIds.put(R.id.save, 5);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout l0;

  public ChartSettingsBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ChartSettingsBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (ToolbarFenvoZaBinding) bindings[1]
        );
    this.l0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.l0.setTag(null);
    // Registers the toolbar as a child, so its changes reach onFieldChange under local field id 0.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidates the toolbar as well, so a full rebind also refreshes the toolbar's contents.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending for this binding, even when this binding's own
    // flags are clear.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar1((ToolbarFenvoZaBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Only field id 0 from the toolbar marks this binding dirty, with bit 0x1, and returns true. Any
   * other id returns false and changes nothing.
   */
  private boolean onChangeToolbar1(ToolbarFenvoZaBinding toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
}
