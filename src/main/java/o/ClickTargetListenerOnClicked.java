package o;

import android.view.View;

public final class ClickTargetListenerOnClicked implements View.OnClickListener {
    public final ClickTarget value;

    public ClickTargetListenerOnClicked(ClickTarget target) {
        this.value = target;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget.onClicked(this.value);
    }
}
