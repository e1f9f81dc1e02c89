/*
 * Gives a notice activity its repository by writing the instance straight into the activity's
 * public field. The injection step calls the static method with both objects, and it overwrites
 * any earlier value.
 */
package o;

import com.torlavia.stockplus.view.activity.favorite.StockPlusNoticeActivity;

public final class NoticeRepositoryInjector implements Injector<com.torlavia.stockplus.view.activity.favorite.StockPlusNoticeActivity> {
    public static void injectNoticeRepository(final StockPlusNoticeActivity stockPlusNoticeActivity, final NoticeRepository noticeRepository) {
        stockPlusNoticeActivity.noticeRepository = noticeRepository;
    }
}
