package o;

import android.view.View;

import com.torlavia.stockplus.ui.userlevel.UserLevelItem;

/**
 * Binds a mission to its handler. Each click forwards the mission's type to the adapter listener's
 * onMissionClick and ignores the clicked view.
 */
public final class MissionClickListener implements View.OnClickListener {
	public final UserLevelAdapter.Listener handler;
	public final UserLevelItem.Mission mission;

	public MissionClickListener(UserLevelAdapter.Listener handler, UserLevelItem.Mission mission) {
		this.handler = handler;
		this.mission = mission;
	}
	/**
	 * Called when a view has been clicked.
	 *
	 * @param view The view that was clicked.
	 */
	@Override
	public final void onClick(View view) {
		handler.onMissionClick(mission.getType());
	}
}
