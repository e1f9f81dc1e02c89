/*
 * Callback contract that takes a PlusFriendDetailActivity to act on.
 */
package o;

import com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailActivity;

public interface PlusFriendDetailHandler {

    void handle(PlusFriendDetailActivity detailActivity);
}
