/*
 * Concrete binding for the fundamental diagnosis card. It finds its sixteen child views by id and
 * passes them to DiagnosisFundamentalBinding in the order that constructor expects. It keeps a
 * single dirty flag only to answer hasPendingBindings. Because the binding has no variables,
 * executeBindings just clears that flag, and all content must be set directly on the views it
 * exposes.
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

public final class ViewholderDetailDiagnosisFundamentalBinding extends DiagnosisFundamentalBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
   * root LinearLayout.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_step, 1);
    sViewsWithIds.put(R.id.text_title, 2);
    sViewsWithIds.put(R.id.linear_summary, 3);
    sViewsWithIds.put(R.id.progress_outer, 4);
    sViewsWithIds.put(R.id.progress_inner, 5);
    sViewsWithIds.put(R.id.text_score_title, 6);
    sViewsWithIds.put(R.id.text_score, 7);
    sViewsWithIds.put(R.id.linear_change, 8);
    sViewsWithIds.put(R.id.image_change, 9);
    sViewsWithIds.put(R.id.text_change, 10);
    sViewsWithIds.put(R.id.text_financial_score, 11);
    sViewsWithIds.put(R.id.text_value_score, 12);
    sViewsWithIds.put(R.id.text_momentum_score, 13);
    sViewsWithIds.put(R.id.text_no_data, 14);
    sViewsWithIds.put(R.id.frame_view_detail, 15);
    sViewsWithIds.put(R.id.text_view_detail, 16);
  }

  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ViewholderDetailDiagnosisFundamentalBinding(DataBindingComponent bindingComponent,
      View root) {
    // 17 slots: the root plus the sixteen ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ViewholderDetailDiagnosisFundamentalBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The argument order differs from the slot order: the first view passed is slot 15
    // (frame_view_detail) and the last is slot 16 (text_view_detail).
    super(bindingComponent, root, (FrameLayout) bindings[15], (AppCompatImageView) bindings[9], (LinearLayout) bindings[8], (LinearLayout) bindings[3], (ProgressView) bindings[5], (ProgressView) bindings[4], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[16]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit, so hasPendingBindings reports true until the first
    // executeBindings.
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
    // Reports every variable as set while storing nothing; the binding has no variables to fill.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        // No observable fields are registered, so every change is ignored.
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only resets the flag: there are no expressions to evaluate, so a rebind changes no view.
      mDirtyFlags = 0;
    }
  }
}
