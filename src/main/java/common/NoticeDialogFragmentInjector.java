package common;

import com.torlavia.stockplus.view.dialog.favorite.NoticeDialogFragment;

/**
 * Injection entry point for NoticeDialogFragment members: the component fills the fields.
 */
public interface NoticeDialogFragmentInjector {
    void injectNoticeDialogFragment(NoticeDialogFragment noticeDialogFragment);
}
