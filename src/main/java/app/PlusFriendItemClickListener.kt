package app

import android.view.View

/** A tap on a plus friend row opens that friend's detail screen. */
internal class PlusFriendItemClickListener(private val holder: PlusFriendItemViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        PlusFriendItemViewHolder.openDetail(holder)
    }
}
