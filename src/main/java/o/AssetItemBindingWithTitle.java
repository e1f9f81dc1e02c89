/*
 * Data-binding base for a layout with one compat text view plus title and subtitle text views,
 * exposed as public final fields that callers set directly.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AssetItemBindingWithTitle extends ViewDataBinding {
  public final AppCompatTextView textView;

  public final TextView titleText;

  public final TextView subtitleText;

  protected AssetItemBindingWithTitle(Object _bindingComponent, View _root,
      AppCompatTextView textView, TextView titleText, TextView subtitleText) {
    // The zero passed up is the count of observed local fields, so this binding watches no
    // observable variables.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
