/*
 * Callback contract through which an implementer acts on a NoticeDialogFactory instance.
 */
package realtime;

import com.torlavia.stockplus.view.dialog.favorite.NoticeDialogFragment;

public interface NoticeDialogActionListener {
    void onNoticeAction(NoticeDialogFragment fragment);
}
