package common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the Upbit holding page (fragment_upbit_holding_group): the list with its pinned
 * header container, the empty text, the progress indicator, the scroll-to-top button and the stub
 * of the password lock (layout_password). The layout binds no variables.
 */
public abstract class FragmentUpbitHoldingGroupBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final FrameLayout stickyHeaderContainer;

  public final TextView emptyText;

  public final ProgressBar progressIndicator;

  public final ImageView topButton;

  public final ViewStubProxy passwordStub;

  protected FragmentUpbitHoldingGroupBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, FrameLayout stickyHeaderContainer, TextView emptyText,
      ProgressBar progressIndicator, ImageView topButton, ViewStubProxy passwordStub) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.stickyHeaderContainer = stickyHeaderContainer;
    this.emptyText = emptyText;
    this.progressIndicator = progressIndicator;
    this.topButton = topButton;
    this.passwordStub = passwordStub;
  }

  /** The scroll-to-top button ([topButton]) under the name the page's scroll handler uses. */
  public ImageView getScrollTopButton() {
    return topButton;
  }
}
