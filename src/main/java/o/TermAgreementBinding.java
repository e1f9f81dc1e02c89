/*
 * Data-binding class for a ConstraintLayout term-agreement row with a check image, an info text
 * and a right-arrow image. It declares no variables, so only the dirty flag changes on bind. The
 * constructor resolves the three views by id into a four-slot array and passes them to
 * TermsBinding in that class's parameter order. It then tags the root and marks everything dirty.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class TermAgreementBinding extends TermsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 3 in the order check image, info text, right arrow. Slot 0 is the
    // root.
    sViewsWithIds.put(R.id.image_term_check, 1);
    sViewsWithIds.put(R.id.text_term_info, 2);
    sViewsWithIds.put(R.id.image_right_arrow, 3);
  }
  // views
  private final ConstraintLayout rootLayout;

  /**
   * All bits set means pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public TermAgreementBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TermAgreementBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // TermsBinding takes the arrow first, so slot 3 comes before slots 1 and 2. Reordering these
    // casts would bind the wrong views to the fields.
    super(bindingComponent, root, (AppCompatImageView) bindings[3]
      , (AppCompatImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
