package o;

import android.view.View;

public final class PresenterLongClickListener implements View.OnLongClickListener {
    public final ItemPresenter presenter;

    public PresenterLongClickListener(ItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onLongClick(View view) {
        return ItemPresenter.handleLongClick(this.presenter);
    }
}
