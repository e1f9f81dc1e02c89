/*
 * Abstract data-binding base for a search bar. It stores the text input, the clear and search
 * buttons and their container as a concrete subclass hands them in, and it tracks no observable
 * fields.
 */
package app;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {
  public final EditText input;

  public final ImageView clearButton;

  public final ImageView searchButton;

  public final LinearLayout container;

  protected SearchBarBinding(Object _bindingComponent, View _root,
      EditText input, ImageView clearButton, ImageView searchButton, LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.input = input;
    this.clearButton = clearButton;
    this.searchButton = searchButton;
    this.container = container;
  }
}
