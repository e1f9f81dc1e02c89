package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a root FrameLayout holding a single fragment container.
 */
public final class FrameContainerFragmentBinding extends FrameContainerFragmentBindingBase {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Slot 1 is the fragment container; slot 0 stays for the root frame.
    viewIds.put(com.torlavia.stockplus.R.id.container_fragment, 1);
  }

  private final FrameLayout containerFrame;

  public FrameContainerFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root frame and the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
  }
  private FrameContainerFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[1]
        );
    this.containerFrame = (FrameLayout) bindings[0];
    // Clearing the tag stops the root being mapped again as a bound view.
    this.containerFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // One bit suffices because this binding has no variables.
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Clearing under the lock makes hasPendingBindings false afterwards.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
