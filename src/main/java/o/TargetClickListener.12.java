package o;

import android.view.View;

public final class TargetClickListener implements View.OnClickListener {
    public final KeywordItemViewHolder holder;
    public TargetClickListener(KeywordItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        KeywordItemViewHolder.handleClick(holder);
    }
}
