/*
 * Holds final references to the user level screen's views, each passed once into the constructor,
 * plus a bindable UserLevelViewModel that concrete subclasses receive through setViewModel.
 */
package realtime;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.userlevel.UserLevelViewModel;

/**
 *  Binding for the user level screen.
 */
public abstract class UserLevelBinding extends ViewDataBinding {

  public final FrameLayout container;
  public final TextView levelText;
  public final RecyclerView recyclerView;
  public final AppCompatTextView titleText;
  public final Toolbar toolbar;

  @Bindable
  protected UserLevelViewModel viewModel;

  protected UserLevelBinding(Object _bindingComponent, View _root, FrameLayout container,
                             TextView levelText, RecyclerView recyclerView, AppCompatTextView titleText,
                             Toolbar toolbar
  ) {
    // The 0 is the count of local observable fields given to ViewDataBinding, so this binding
    // tracks none of its own.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.levelText = levelText;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(UserLevelViewModel viewModel);

}
