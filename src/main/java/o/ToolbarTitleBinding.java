package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTitleBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final TextView title;

  protected ToolbarTitleBinding(Object _bindingComponent, View _root,
      Toolbar toolbar, TextView title) {
    // No observable variables are bound, so the local field count is 0.
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.title = title;
  }
}
