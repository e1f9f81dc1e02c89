/*
 * Base binding for a layout that has a toolbar. Each of the three constructors fills the toolbar
 * plus the title views of one layout shape, and sets every other view field to null. Code reading
 * these fields must therefore null-check any view that the inflating layout lacks.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ToolbarTitleBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final TextView title;

  public final AppCompatTextView titleText;

  public final TextView subtitleView;

  public final TextView titleView;

  protected ToolbarTitleBinding(Object _bindingComponent, View _root,
      Toolbar toolbar, TextView title) {
    // The 0 passed here is ViewDataBinding's local field count, so this binding observes no
    // variables.
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.title = title;
    this.titleText = null;
    this.subtitleView = null;
    this.titleView = null;
  }

  /**
   * This shape has a single AppCompatTextView title, so title, titleView and subtitleView stay
   * null.
   */
  protected ToolbarTitleBinding(Object obj, View view, Toolbar toolbar, AppCompatTextView titleText) {
    super(obj, view, 0);
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.title = null;
    this.subtitleView = null;
    this.titleView = null;
  }

  /**
   * This shape has separate title and subtitle views, so title and titleText stay null.
   */
  protected ToolbarTitleBinding(Object bindingComponent, View root, Toolbar toolbar, TextView titleView, TextView subtitleView) {
    super(bindingComponent, root, 0);
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.title = null;
    this.titleText = null;
  }
}
