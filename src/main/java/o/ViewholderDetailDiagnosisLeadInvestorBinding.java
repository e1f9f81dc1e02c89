/*
 * Concrete binding for the lead investor diagnosis card. It finds fourteen child views by id,
 * including five star images, and passes them to DiagnosisLeadInvestorBinding in that
 * constructor's order. Like the fundamental card, it has no variables. Its dirty flag only marks
 * whether executeBindings has run since the last invalidation, and callers fill the exposed views
 * themselves.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.torlavia.stockplus.R;

public final class ViewholderDetailDiagnosisLeadInvestorBinding extends DiagnosisLeadInvestorBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to a slot in the mapBindings array, starting at 1 because slot 0 holds the
   * root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_step, 1);
    sViewsWithIds.put(R.id.text_title, 2);
    sViewsWithIds.put(R.id.linear_summary, 3);
    sViewsWithIds.put(R.id.image_investor, 4);
    sViewsWithIds.put(R.id.text_investor, 5);
    sViewsWithIds.put(R.id.image_star1, 6);
    sViewsWithIds.put(R.id.image_star2, 7);
    sViewsWithIds.put(R.id.image_star3, 8);
    sViewsWithIds.put(R.id.image_star4, 9);
    sViewsWithIds.put(R.id.image_star5, 10);
    sViewsWithIds.put(R.id.text_rating, 11);
    sViewsWithIds.put(R.id.text_no_data, 12);
    sViewsWithIds.put(R.id.frame_view_detail, 13);
    sViewsWithIds.put(R.id.text_view_detail, 14);
  }

  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ViewholderDetailDiagnosisLeadInvestorBinding(
      DataBindingComponent bindingComponent, View root) {
    // 15 slots: the root plus the fourteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ViewholderDetailDiagnosisLeadInvestorBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // After the frame from slot 13 comes the investor image from slot 4, then the stars from slots
    // 6 through 10 in order; the last argument is slot 14 (text_view_detail).
    super(bindingComponent, root, (FrameLayout) bindings[13], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (LinearLayout) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[14]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so hasPendingBindings is true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Accepts any id and value without storing anything, since the binding declares no variables.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        // No observable fields are tracked, so no change is reported.
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a rebind does here; no view is written.
      mDirtyFlags = 0;
    }
  }
}
