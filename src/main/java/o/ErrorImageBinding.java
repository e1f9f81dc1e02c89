/*
 * Abstract data-binding base that exposes one ImageView from its layout; the 0 passed to the
 * superclass means it observes no local fields.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

abstract public class ErrorImageBinding extends ViewDataBinding {
  public final ImageView imageView;

  protected ErrorImageBinding(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
