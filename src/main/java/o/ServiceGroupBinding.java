/*
 * Data binding for a layout with no bound variables. The static table gives a slot number for each
 * view id, mapBindings fills a 16-slot array from the root view, and the constructor casts each
 * slot into the base-class view fields. Dirty state is a single long: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings only
 * clears it.
 */
package o;

import com.tnkfactory.ad.pub.ui.PageIndicator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.R;

public final class ServiceGroupBinding extends ServiceGroupBindingBase {
  /**
   * Null because this layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 1 to 15 are named views; slot 0 is the root, which becomes the NestedScrollView in the
   * constructor.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set; the constructor's invalidateAll brings it down to 0x1.
   */
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(R.id.layout_banner_container, 1);
    sViewsWithIds.put(R.id.indicator, 2);
    sViewsWithIds.put(R.id.nested_scroll_view, 3);
    sViewsWithIds.put(R.id.viewpager_benefit, 4);
    sViewsWithIds.put(R.id.recycler_security, 5);
    sViewsWithIds.put(R.id.text_create_account, 6);
    sViewsWithIds.put(R.id.layout_unuse_import_holding, 7);
    sViewsWithIds.put(R.id.text_note, 8);
    sViewsWithIds.put(R.id.text_note_1, 9);
    sViewsWithIds.put(R.id.text_note_1_desc, 10);
    sViewsWithIds.put(R.id.text_note_1_desc_2, 11);
    sViewsWithIds.put(R.id.text_note_1_desc_3, 12);
    sViewsWithIds.put(R.id.text_note_2, 13);
    sViewsWithIds.put(R.id.text_note_2_desc, 14);
    sViewsWithIds.put(R.id.sync_holding_container, 15);
  }

  public ServiceGroupBinding(final DataBindingComponent bindingComponent, final View root) {
    // The slot count of 16 must be one more than the highest slot number in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ServiceGroupBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Each cast must match its slot in the table, e.g. indicator is slot 2 and becomes a
    // PageIndicator, and nested_scroll_view is slot 3 and becomes an InnerScrollView.
    super(bindingComponent, root, (NestedScrollView) bindings[0], (PageIndicator) bindings[2], (ConstraintLayout) bindings[1], (LinearLayout) bindings[7], (InnerScrollView) bindings[3], (RecyclerView) bindings[5], (FragmentContainerView) bindings[15], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (ViewPager2) bindings[4]);
    // The root's tag is cleared first, then setRootTag stores this binding on the root view.
    this.rootScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // dirtyFlags is always read and written under this instance's monitor, here and in
    // hasPendingBindings and executeBindings.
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
    // Returns true for any variableId and stores nothing, so no variable is ever rejected.
    return true;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate; clearing the flags is what makes hasPendingBindings
      // return false afterwards.
      this.dirtyFlags = 0;
    }
  }
}
