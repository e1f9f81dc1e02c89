/*
 * Static injector that assigns a NoticeRepository straight into the fragment's field and keeps no
 * state itself.
 */
package o;

import com.torlavia.stockplus.view.dialog.favorite.NoticeDialogFragment;

public final class NoticeDialogFragment_MembersInjector implements MembersInjector<NoticeDialogFragment> {

    public static void injectNoticeRepository(NoticeDialogFragment $this, NoticeRepository noticeRepository) {
        $this.noticeRepository = noticeRepository;
    }

}
