package o;

import android.view.View;

/**
 * Passes a click to ClickTarget.handleClick with the captured target and factory. The view is
 * unused.
 */
public final class TargetClickListener implements View.OnClickListener {
    public final ClickTarget type;
    public final ItemFactories.Factory factory;

    public TargetClickListener(ClickTarget type, ItemFactories.Factory factory) {
        this.type = type;
        this.factory = factory;
    }

    public final void onClick(View view) {
        ClickTarget.handleClick(this.type, this.factory);
    }
}
