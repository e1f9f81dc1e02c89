/*
 * Click listener that captures an item view, the dialog fragment and the notice it shows. On any
 * click it passes all three to NoticeDialogFragment.handleNoticeClick, ignoring which view was
 * clicked.
 */
package common;

import android.view.View;

import com.torlavia.stockplus.core.model.notice.Notice;
import com.torlavia.stockplus.view.dialog.favorite.NoticeDialogFragment;

public final class NoticeClickListener implements View.OnClickListener{
    public final NoticeDialogFragment fragment;
    public final Notice notice;
    public final NoticeItemView correct;

    public NoticeClickListener(NoticeItemView correct, NoticeDialogFragment fragment, Notice notice){
        this.correct=correct;
        this.fragment=fragment;
        this.notice=notice;
    }

    @Override
    public final void onClick(View view) {
        NoticeDialogFragment.handleNoticeClick(correct,fragment,notice);
    }
}
