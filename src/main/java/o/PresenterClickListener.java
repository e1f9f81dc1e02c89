package o;

import android.view.View;

/**
 * Forwards every click to the presenter's static handler and ignores which view was clicked.
 */
public final class PresenterClickListener implements View.OnClickListener{
  public final Presenter presenter;

  public PresenterClickListener(Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View view) {
    Presenter.onButtonClick(presenter);
  }
}
