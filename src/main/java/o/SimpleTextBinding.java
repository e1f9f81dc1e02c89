/*
 * Shows an AssetInfo's displayText in one TextView inside a LinearLayout root. setAsset and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, then writes the text. Every read and write of the flags happens under the
 * object's lock, so setters and the binding pass see one consistent value.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SimpleTextBinding extends SimpleTextBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;
  private final android.widget.LinearLayout rootLayout;
  private final android.widget.TextView textView;
  /**
   * Bit 0x1 marks a changed asset and bit 0x2 marks a full invalidation. Starting at -1 sets every
   * bit, so hasPendingBindings is already true before the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public SimpleTextBinding(DataBindingComponent bindingComponent, View root) {
    // Collects two views by their binding tags: the root at index 0 and the text view at index 1.
    // With no includes and no id table, nothing else is gathered.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SimpleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tags that mapBindings used to locate the views.
    this.rootLayout.setTag(null);
    this.textView = (android.widget.TextView) bindings[1];
    this.textView.setTag(null);
    setRootTag(root);
    // Forces a first binding pass so the text view reflects the initial asset.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 56 is the asset variable's id, the same id setAsset notifies. Any other id returns false,
    // telling the caller the variable does not belong to this layout.
    if (56 == variableId) {
      setAsset((AssetInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setAsset(AssetInfo Asset) {
    this.asset = Asset;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AssetInfo asset = this.asset;
    java.lang.String assetWREEmailCertified = null;
    // Either bit leads to the same work. For example, invalidateAll leaves 0x2, and 0x2 & 0x3 =
    // 0x2, so displayText is reread. A null asset sets the text to null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (asset != null) {
          assetWREEmailCertified = asset.displayText;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textView, assetWREEmailCertified);
    }
  }
}
