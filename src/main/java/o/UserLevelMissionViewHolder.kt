/*
 * Binds a mission-group row. The header button reports clicks to the listener, and three fixed
 * mission slots are filled from the group's first, second and third missions.
 */
package o

import com.torlavia.stockplus.ui.userlevel.UserLevelItem

class UserLevelMissionViewHolder(
    private val binding: SectionRootBinding,
    private val listener: UserLevelItemAdapter.Listener
) : UserLevelViewHolder(binding) {
    init {
        binding.headerButton.setOnClickListener {
            listener.onHeaderClick()
        }
    }

    override fun bind(item: UserLevelItem) {
        // Other item types return early and leave the views as they were.
        if (item !is UserLevelItem.MissionGroup) return
        // The frame and the content view are shown or hidden together by the same flag.
        binding.contentFrame.visible(item.showMissions)
        binding.contentView.visible(item.showMissions)
        bindMission(binding.firstMission, item.firstMission)
        bindMission(binding.secondMission, item.secondMission)
        bindMission(binding.thirdMission, item.thirdMission)
    }

    private fun bindMission(binding: UserLevelMissionBinding, mission: UserLevelItem.Mission) {
        binding.titleText.text = mission.title
        // Description and sub-description share hasDescription, and their text is set even while
        // they are hidden.
        binding.descriptionText.visible(mission.hasDescription)
        binding.descriptionText.text = mission.description
        binding.subDescriptionText.visible(mission.hasDescription)
        binding.subDescriptionText.text = mission.subDescription
        binding.badgeText.visible(mission.showBadge)
        binding.checkIcon.visible(mission.showCheck)
        binding.progressText.isEnabled = mission.isProgressEnabled
        binding.progressText.text = mission.progress
        binding.actionButton.isEnabled = mission.isActionEnabled
        // A disabled button is also dimmed to 30% opacity.
        binding.actionButton.alpha = if (mission.isActionEnabled) 1f else 0.3f
        // The listener is replaced on every bind, so a recycled holder reports the current
        // mission's action.
        binding.actionButton.setOnClickListener {
            listener.onMissionAction(mission.action)
        }
        binding.actionButton.text = mission.actionText
    }
}
