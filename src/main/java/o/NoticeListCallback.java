/*
 * Callback that receives a NoticeListActivity through onNoticeListClick.
 */
package o;

import com.torlavia.stockplus.ui.notice.NoticeListActivity;

public interface NoticeListCallback {
	
	public abstract void onNoticeListClick(NoticeListActivity activity);
	
}
