package realtime

import android.view.View
import com.torlavia.stockplus.ui.community.league.LeagueInfoBottomSheetDialogFragment

/** The league info sheet's confirm button: marks the sheet confirmed and dismisses it. */
class ConfirmClickListener(private val fragment: LeagueInfoBottomSheetDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        LeagueInfoBottomSheetDialogFragment.onConfirmClicked(fragment)
    }
}
