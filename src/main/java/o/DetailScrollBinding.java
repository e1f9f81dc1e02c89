/*
 * Holds the scroll container and the title and body text views of a scrollable detail layout; it
 * has no inflate method and no bindable variable, so instances come from a subclass and callers
 * fill the text views directly.
 */
package o;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailScrollBinding extends ViewDataBinding {
  public final ScrollView scrollView;

  public final TextView textTitle;

  public final TextView textBody;

  protected DetailScrollBinding(Object _bindingComponent, View _root,
      ScrollView scrollView, TextView textTitle, TextView textBody) {
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
    this.textTitle = textTitle;
    this.textBody = textBody;
  }
}
