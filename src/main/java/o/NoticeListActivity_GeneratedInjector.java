package o;

import com.torlavia.stockplus.ui.notice.NoticeListActivity;

/**
 * Injection entry point for NoticeListActivity members: the component fills the fields.
 */
public interface NoticeListActivity_GeneratedInjector {
    void injectNoticeListActivity(NoticeListActivity noticeListActivity);
}
