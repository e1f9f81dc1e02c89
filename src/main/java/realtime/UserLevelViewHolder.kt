/*
 * Binds a Detail user-level item into a screen with a row of levels, a badge and divider pinned to
 * the current one, a two-line styled summary and up to four optional sections. bind edits the
 * constraint fields of the title, badge and divider LayoutParams in place and assigns them back.
 * It also sets every selection flag and text on each call, so a recycled holder carries nothing
 * over from its previous item.
 */
package realtime

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.userlevel.UserLevel
import com.torlavia.stockplus.ui.userlevel.UserLevelItem
import o.SectionBinding
import o.UserLevelSection2Binding

class UserLevelViewHolder(
    private val binding: UserLevelSection2Binding,
    private val listener: UserLevelContract.UserLevelListener,
) : UserLevelBindingViewHolder(binding) {

    /**
     * The listener is set once per holder rather than on every bind, and it always passes the same
     * fixed label.
     */
    init {
        binding.moreButton.setOnClickListener { listener.onAllBenefitsClick("전체등급혜택") }
    }

    override fun bind(item: UserLevelItem) {
        // Only UserLevelItem.Detail is handled; any other item leaves the views unchanged.
        when (item) {
            is UserLevelItem.Detail -> {
                val level = item.level
                val mission = item.mission
                val monthCount = item.monthCount

                binding.levelTitle.text = item.title

                val levelBadge = binding.badgeName
                val levelDivider = binding.divider
                val levelTitleLayoutParams =
                    binding.levelTitle.layoutParams as ConstraintLayout.LayoutParams
                val levelBadgeLayoutParams =
                    levelBadge.layoutParams as ConstraintLayout.LayoutParams
                val horizontalDivider =
                    levelDivider.layoutParams as ConstraintLayout.LayoutParams

                // Every branch sets both sides of the title, so a constraint from an earlier bind
                // is always overwritten. Family pins the title to the parent's left, Platinum pins
                // it to the parent's right, and Silver and Gold place it over their own items.
                when (level) {
                    UserLevel.Family -> {
                        levelTitleLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                        levelTitleLayoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET
                    }
                    UserLevel.Silver -> {
                        levelTitleLayoutParams.leftToLeft = binding.silverItem.id
                        levelTitleLayoutParams.rightToRight = binding.silverItem.id
                    }
                    UserLevel.Gold -> {
                        levelTitleLayoutParams.leftToLeft = binding.goldItem.id
                        levelTitleLayoutParams.rightToRight = binding.goldItem.id
                    }
                    UserLevel.Platinum -> {
                        levelTitleLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET
                        levelTitleLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                }

                // Set benefit text to benefitText TextView
                binding.benefitText.apply {
                    val text = SpannableStringBuilder()
                    text.append("나의 ${monthCount}월 예상 등급은")

                    // Bold, colored level name
                    val bigBoldEnd = text.length
                    val end = text.length

                    StyleSpan(Typeface.BOLD).let {
                        text.append(" ${level.displayName} 클럽")
                        // SPAN_INCLUSIVE_EXCLUSIVE keeps the span end fixed, so the text appended
                        // after the let block is not pulled into the bold colored range.
                        text.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.g90
                                )
                            ), end, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        text.setSpan(it, bigBoldEnd, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    text.append("입니다.")

                    text.append("\n")
                    // Platinum gets one second line when all three missions are complete and
                    // another otherwise; every other level shares a single line.
                    if (level == UserLevel.Platinum) {
                        if (mission.signIn.complete && mission.social.complete && mission.syncAsset.complete) {
                            text.append("월간미션을 모두 달성했습니다! 축하드립니다!")
                        } else {
                            text.append("PLATINUM 등급 혜택을 미리 확인해보세요!")
                        }
                    } else {
                        text.append("월간 미션을 추가로 달성하고 등급을 올려보세요!")
                    }
                    // SpannedString copies the builder into immutable text before it is handed to
                    // the TextView.
                    setText(SpannedString(text))
                }

                levelBadge.text = level.badgeName
                levelBadge.background =
                    ContextCompat.getDrawable(itemView.context, level.badgeBackgroundResId)

                // An icon or item is selected when the current level's ordinal exceeds that
                // entry's. For example, if the levels are declared Family, Silver, Gold, Platinum,
                // then Gold selects only the Family and Silver entries.
                binding.familyIcon.isSelected = level.ordinal > UserLevel.Family.ordinal
                binding.silverIcon.isSelected = level.ordinal > UserLevel.Silver.ordinal
                binding.goldIcon.isSelected = level.ordinal > UserLevel.Gold.ordinal

                binding.familyItem.isSelected = level.ordinal > UserLevel.Family.ordinal
                binding.silverItem.isSelected = level.ordinal > UserLevel.Silver.ordinal
                binding.goldItem.isSelected = level.ordinal > UserLevel.Gold.ordinal
                binding.platinumItem.isSelected = level.ordinal > UserLevel.Platinum.ordinal

                binding.familyName.text = UserLevel.Family.displayName
                binding.silverName.text = UserLevel.Silver.displayName
                binding.goldName.text = UserLevel.Gold.displayName
                binding.platinumName.text = UserLevel.Platinum.displayName

                // The names use equality instead, so only the current level's name is selected.
                binding.familyName.isSelected = level == UserLevel.Family
                binding.silverName.isSelected = level == UserLevel.Silver
                binding.goldName.isSelected = level == UserLevel.Gold
                binding.platinumName.isSelected = level == UserLevel.Platinum

                // This when is an expression with no else, so it must cover every UserLevel value,
                // and a new level will not compile until it has a branch here.
                val activeItemId = when (level) {
                    UserLevel.Family -> binding.familyItem.id
                    UserLevel.Silver -> binding.silverItem.id
                    UserLevel.Gold -> binding.goldItem.id
                    UserLevel.Platinum -> binding.platinumItem.id
                }
                // Constraining all four sides to the active item places the badge over it; the
                // divider is aligned horizontally with the same item.
                levelBadgeLayoutParams.leftToLeft = activeItemId
                levelBadgeLayoutParams.topToTop = activeItemId
                levelBadgeLayoutParams.rightToRight = activeItemId
                levelBadgeLayoutParams.bottomToBottom = activeItemId

                horizontalDivider.leftToLeft = activeItemId
                horizontalDivider.rightToRight = activeItemId

                // Assigning the edited params back through setLayoutParams requests a layout pass;
                // editing the objects alone may leave the views where they were.
                binding.levelTitle.layoutParams = levelTitleLayoutParams
                levelBadge.layoutParams = levelBadgeLayoutParams
                levelDivider.layoutParams = horizontalDivider

                binding.nextLevelText.text = item.nextLevelDescription

                bindSection(binding.section1, item.section1)
                bindSection(binding.section2, item.section2)
                bindSection(binding.section3, item.section3)
                bindSection(binding.section4, item.section4)
            }
        }
    }

    /**
     * Shows the section root again when the section is non-null, because a recycled holder may
     * have hidden it.
     */
    private fun bindSection(binding: SectionBinding, section: UserLevelItem.Section?) {
        if (section == null) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE

        try {
            // An empty imageUrl skips the load. Any exception from starting the Glide request is
            // printed and swallowed, so the text below is still set.
            if (section.imageUrl.isNotEmpty()) {
                Glide.with(itemView.context)
                    .load(section.imageUrl)
                    .into(binding.imageView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.textView.text = section.text
    }
}
