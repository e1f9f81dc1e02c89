package o;

import android.view.View;

import com.torlavia.stockplus.ui.userlevel.UserLevelItem;

/**
 * Binds a mission to its handler. Each click forwards both to MissionHandler.onMissionClick and
 * ignores the clicked view.
 */
public final class MissionClickListener implements View.OnClickListener {
	public final MissionHandler handler;
	public final UserLevelItem.Mission mission;

	public MissionClickListener(MissionHandler handler, UserLevelItem.Mission mission) {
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
		MissionHandler.onMissionClick(handler, mission);
	}
}
