package o

import android.view.View

/** The league join finish dialog's confirm button: closes the dialog (and with it the screen). */
class LeagueJoinFinishClickListener(private val dialog: LeagueJoinFinishDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        LeagueJoinFinishDialogFragment.onConfirmClick(dialog)
    }
}
