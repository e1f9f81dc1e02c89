/*
 * Routes a view click to one of three targets, chosen by which constructor built the listener.
 * Each constructor stores its argument, sets the other two target fields to null and records a
 * kind of 0, 1 or 2. onClick switches on that kind and passes the stored target to the matching
 * static handler.
 */
package o;

import android.view.View;

public final class PresenterClickListener implements View.OnClickListener{
    public final Presenter presenter;
    public final PropertyAdapter.ItemHolder itemHolder;
    public final GroupPresenter groupPresenter;
    private final int kind;

  public PresenterClickListener(Presenter presenter) {
    this.presenter = presenter;
        this.itemHolder = null;
        this.groupPresenter = null;
        this.kind = 0;
    }

    public PresenterClickListener(PropertyAdapter.ItemHolder presenter) {
        this.itemHolder = presenter;
        this.presenter = null;
        this.groupPresenter = null;
        this.kind = 1;
    }

  public PresenterClickListener(GroupPresenter presenter) {
    this.groupPresenter = presenter;
        this.presenter = null;
        this.itemHolder = null;
        this.kind = 2;
    }

  @Override
  public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
            Presenter.onButtonClick(presenter);
                break;
            }
            case 1: {
                PropertyAdapter.ItemHolder.handleClick(this.itemHolder);
                break;
            }
            // Only the GroupPresenter constructor sets kind 2, which lands here.
            default: {
            GroupPresenter.handleClick(this.groupPresenter);
                break;
            }
        }
    }
}
