package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with a single title TextView and no observable local fields (count 0).
 */
public abstract class TitleTextBinding extends ViewDataBinding {

  public final android.widget.TextView titleText;

  protected TitleTextBinding(Object obj, View root, android.widget.TextView titleText) {
    super(obj, root, 0);
    this.titleText = titleText;
  }
}
