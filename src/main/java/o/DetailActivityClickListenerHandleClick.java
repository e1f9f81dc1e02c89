package o;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

import android.view.View;

/**
 * Forwards clicks to DetailActivity.handleClick together with the stored activity and handler.
 */
public final class DetailActivityClickListenerHandleClick implements View.OnClickListener {
  public final com.torlavia.stockplus.view.activity.detail.DetailActivity activity;
  public final DetailActionHandler handler;

  public DetailActivityClickListenerHandleClick(com.torlavia.stockplus.view.activity.detail.DetailActivity activity_, DetailActionHandler handler_) {
    this.activity = activity_;
    this.handler = handler_;
  }
  @Override
  public final void onClick(View view) {
    com.torlavia.stockplus.view.activity.detail.DetailActivity.handleClick(activity, handler);
  }
}
