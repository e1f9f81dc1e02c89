/*
 * A dialog shown after joining a league. Its confirm button goes through the static onConfirmClick
 * to dismiss, and the overridden dismiss then also finishes the hosting activity.
 */
package o

import binding.DialogLeagueJoinFinishBinding

class LeagueJoinFinishDialogFragment : BaseBindingDialogFragment<DialogLeagueJoinFinishBinding>() {
    override fun initViews() {
        requireBinding().confirmButton.setOnClickListener(
            LeagueJoinFinishClickListener(this)
        )

    }
    override fun layoutResId(): Int {
        return com.torlavia.stockplus.R.layout.dialog_league_join_finish
    }

    override fun initObservers() {
    }

    /**
     * Returns the same layout resource as layoutResId.
     */
    override fun layoutId(): Int = layoutResId()

    override fun setupBinding() {}

    override fun setupViews() {}

    // Closing the dialog also closes the hosting activity
    override fun dismiss() {
        super.dismiss()
        // requireActivity throws if the fragment is no longer attached, so dismiss must be called
        // while it still is.
        requireActivity().finish()
    }
    companion object {
        fun newInstance(): LeagueJoinFinishDialogFragment {
            return LeagueJoinFinishDialogFragment()
        }

        /** The same, under the name the league join screen uses. */
        fun newDialog(): LeagueJoinFinishDialogFragment = newInstance()
        @JvmStatic
        fun onConfirmClick(leagueJoinFinishedDialogFragment: LeagueJoinFinishDialogFragment){
            leagueJoinFinishedDialogFragment.dismiss()

        }

    }

}
