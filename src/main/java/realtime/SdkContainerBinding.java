/*
 * Abstract data-binding base for a layout whose only exposed child is an SdkLayout; the 0 passed
 * up declares no observable local fields.
 */
package realtime;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SdkContainerBinding extends ViewDataBinding {
  @NonNull
  public final SdkLayout sdk;

  protected SdkContainerBinding(Object _bindingComponent, View _root,
      SdkLayout sdk) {
    super(_bindingComponent, _root, 0);
    this.sdk = sdk;
  }
}
