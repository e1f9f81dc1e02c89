package o;

import android.view.View;

public final class DelegateClickListener implements View.OnClickListener {
    public final PlusFriendMessageActivity activity;
    public DelegateClickListener(PlusFriendMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        PlusFriendMessageActivity.handleClick(activity);
    }
}
