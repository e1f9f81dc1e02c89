/*
 * Holds direct references to the close button and frame container of one inflated layout. It
 * passes zero observable fields to ViewDataBinding, so no data changes are tracked.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class BlurState extends ViewDataBinding {
  public final ImageButton buttonClose;

  public final FrameLayout frameContainer;

  protected BlurState(Object _bindingComponent, View _root, ImageButton buttonClose,
      FrameLayout frameContainer) {
    super(_bindingComponent, _root, 0);
    this.buttonClose = buttonClose;
    this.frameContainer = frameContainer;
  }
}
