package o

import android.view.View
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.ui.userlevel.UserLevelItem

/*
 * The rows of the membership level screen (UserLevelAdapter): the level header with this month's
 * benefits, the next level's summary, the three monthly missions and the footer guide.
 */

/** The current level, its description, this month's four benefits and the level guaranty. */
class UserLevelSectionViewHolder(
    private val binding: UserLevelSectionBinding,
    private val listener: UserLevelAdapter.Listener,
) : UserLevelViewHolder(binding) {

    override fun bind(item: UserLevelItem) {
        if (item !is UserLevelItem.LevelHeader) return
        val context = binding.root.context
        binding.topBg.setBackgroundColor(ContextCompat.getColor(context, item.level.bgColorResId))
        binding.levelDrawable.setImageResource(item.level.iconDrawableResId)
        binding.levelDisplayName.text = item.label
        binding.levelDesc.text = item.content1
        binding.label1.text = item.level.displayName
        bindBenefit(binding.benefit1, item.benefit1)
        bindBenefit(binding.benefit2, item.benefit2)
        bindBenefit(binding.benefit3, item.benefit3)
        bindBenefit(binding.benefit4, item.benefit4)
        val guaranty = item.guaranty
        binding.guarantyInfo.visibility = if (guaranty != null) View.VISIBLE else View.GONE
        binding.guarantyInfo.text = guaranty?.reason
    }

    // A missing benefit hides its row; a benefit with a link opens it on a tap.
    private fun bindBenefit(row: UserLevelRowBinding, benefit: UserLevelItem.Benefit?) {
        row.root.visibility = if (benefit != null) View.VISIBLE else View.GONE
        if (benefit == null) return
        row.root.alpha = benefit.enabled
        row.displayName.text = benefit.label
        row.status.text = benefit.content
        row.root.setOnClickListener(
            if (benefit.linkUrl != null) View.OnClickListener { listener.onItemClick(benefit) } else null,
        )
    }
}

/** The level expected next month: its name and icon, what it takes and its four benefit details. */
class UserLevelSection1ViewHolder(
    private val binding: ViewholderUserLevelSection1Binding,
    private val listener: UserLevelAdapter.Listener,
) : UserLevelViewHolder(binding) {

    init {
        binding.root.setOnClickListener { listener.showMissionSheet() }
    }

    override fun bind(item: UserLevelItem) {
        if (item !is UserLevelItem.LevelSummary) return
        binding.icon.setImageResource(item.level.smallIconDrawableResId)
        binding.title.text = item.label
        binding.subtitle.text = item.nextCriteria
        binding.value.text = item.level.displayName
        binding.extra.text = item.level.badgeName
        bindDetail(binding.row1, item.benefitDetail1)
        bindDetail(binding.row2, item.benefitDetail2)
        bindDetail(binding.row3, item.benefitDetail3)
        bindDetail(binding.row4, item.benefitDetail4)
    }

    private fun bindDetail(row: UserLevelRowBinding, detail: UserLevelItem.BenefitDetail?) {
        row.root.visibility = if (detail != null) View.VISIBLE else View.GONE
        row.displayName.text = detail?.title
        row.status.text = detail?.value
    }
}

/** The footer guide; a tap on it opens the benefit guide. */
class UserLevelSection2ViewHolder(
    private val binding: UserLevelSection2Binding,
    private val listener: UserLevelAdapter.Listener,
) : UserLevelViewHolder(binding) {

    init {
        binding.root.setOnClickListener { listener.onBenefitGuideClick(binding.titleText.text.toString()) }
    }

    override fun bind(item: UserLevelItem) {
        // The footer carries no data: its layout holds the guide.
    }
}

/**
 * This month's three missions: each shows its count toward the target and its status; a mission
 * still in progress opens its screen on a tap. The exclusion note shows when the user can't take
 * part.
 */
class SectionRootViewHolder(
    private val binding: SectionRootBinding,
    private val listener: UserLevelAdapter.Listener,
) : UserLevelViewHolder(binding) {

    override fun bind(item: UserLevelItem) {
        if (item !is UserLevelItem.MissionSection) return
        binding.textView.visibility = if (item.exclusionVisible) View.VISIBLE else View.GONE
        bindMission(binding.mission1, item.signIn)
        bindMission(binding.mission2, item.social)
        bindMission(binding.mission3, item.syncAsset)
    }

    private fun bindMission(row: UserLevelMissionBinding, mission: UserLevelItem.Mission) {
        // The binding's fields stand for the layout's ids in their alphabetical order: titleText is
        // the button, iconImage completed, progressText mission_progress_completed, statusText
        // mission_progress_disabled, detailText mission_progress_in_progress, countText
        // mission_to_do and rewardText the title.
        row.rewardText.text = mission.title
        row.countText.text = mission.description
        row.progressText.text = mission.titleCount
        row.detailText.text = mission.mainTitleCount
        row.titleText.text = mission.statusText
        row.titleText.isEnabled = mission.progress
        row.iconImage.visibility = if (mission.done) View.VISIBLE else View.GONE
        row.iconImage.isSelected = mission.done
        row.root.alpha = if (mission.disable) 0.3f else 1f
        row.root.setOnClickListener(
            if (mission.skip) View.OnClickListener { listener.onMissionClick(mission.type) } else null,
        )
    }
}
