package o;

import android.view.View;

/**
 * Forwards a click to GroupPresenter.handleClick for the held presenter; the view argument is
 * ignored.
 */
public final class PresenterClickListener implements View.OnClickListener {

  public final GroupPresenter presenter;

  public PresenterClickListener(GroupPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View v) {
    GroupPresenter.handleClick(this.presenter);
  }
}
