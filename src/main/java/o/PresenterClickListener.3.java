package o;

import android.view.View;

public final class PresenterClickListener implements View.OnClickListener {
    public final PropertyAdapter.ItemHolder presenter;

    public PresenterClickListener(PropertyAdapter.ItemHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        PropertyAdapter.ItemHolder.handleClick(this.presenter);
    }
}
