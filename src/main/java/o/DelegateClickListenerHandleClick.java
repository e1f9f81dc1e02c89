package o;

import android.view.View;

public final class DelegateClickListenerHandleClick implements View.OnClickListener {
    public final PlusFriendMessageActivity activity;
    public DelegateClickListenerHandleClick(PlusFriendMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        PlusFriendMessageActivity.handleClick(activity);
    }
}
