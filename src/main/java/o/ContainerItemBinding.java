/*
 * Base data binding class that exposes an image view, a container layout and a text view as final
 * fields, each assigned once by the constructor.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerItemBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final LinearLayoutCompat container;

  public final TextView textView;

  protected ContainerItemBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, LinearLayoutCompat container, TextView textView) {
    // Zero means the binding watches no observable local fields.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.container = container;
    this.textView = textView;
  }
}
