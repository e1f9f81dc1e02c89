/*
 * Holds one title text view under two names, titleText and title, plus an optional nested title
 * binding.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

  public final android.widget.TextView titleText;
  public final android.widget.TextView title;

    public final TitleBinding titleBinding;

  protected TitleTextBinding(Object obj, View root, android.widget.TextView titleText) {
    super(obj, root, 0);
    this.titleText = titleText;
    this.title = titleText;
    // Without a nested binding the base observes no local fields and titleBinding is null, so
    // callers must check it before use.
    this.titleBinding = null;
  }

    protected TitleTextBinding(Object _bindingComponent, View _root, android.widget.TextView titleText, TitleBinding titleBinding) {
        super(_bindingComponent, _root, (int) 1);
        this.titleText = titleText;
        this.title = titleText;
        this.titleBinding = titleBinding;
    }
}
