package o

import android.view.View
import common.Master

/**
 * Events of a news list that its click handlers pass on to the screen.
 */
interface NewsEvents {
    /** Receives the news list's clicks: a stock tag, a news row's view, "more" and refresh. */
    interface Listener {
        fun onClickNewsTag(master: Master)

        fun onItemDetached(view: View)

        fun onMoreClick()

        fun onRefreshClick()
    }
}
