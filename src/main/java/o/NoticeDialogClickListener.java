/*
 * Click listener that hands the stored NoticeClickTarget to NoticeDialogFragment.handleClick on
 * each click, whichever view was clicked.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.dialog.favorite.NoticeDialogFragment;

public final class NoticeDialogClickListener implements View.OnClickListener {

    public final NoticeClickTarget target;

    public NoticeDialogClickListener(
            NoticeClickTarget target
    ) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        NoticeDialogFragment.handleClick(target);
    }
}
