/*
 * Data binding for a row layout that exposes an edit text, an image view, four text views and one
 * plain view as final fields, set once when the binding is built.
 */
package realtime;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextRowBinding extends ViewDataBinding {
  public final EditText editText;

  public final AppCompatImageView imageView;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final View view;

  protected EditTextRowBinding(Object _bindingComponent, View _root,
      EditText editText, AppCompatImageView imageView, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, View view) {
    // The zero tells the base binding that this layout has no local observable fields to track.
    super(_bindingComponent, _root, 0);
    this.editText = editText;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.view = view;
  }
}
