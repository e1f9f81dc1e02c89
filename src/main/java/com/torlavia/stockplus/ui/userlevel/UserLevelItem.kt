package com.torlavia.stockplus.ui.userlevel

import android.text.Spanned
import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.model.data.user.MembershipMission

/**
 * The rows of the membership level screen (UserLevelViewModel builds them in display order:
 * header, summary, missions, footer); [viewType] picks each row's layout in the adapter.
 */
sealed class UserLevelItem(val viewType: Int) {

    /** The current level, this month's benefits and the level guaranty, if any. */
    data class LevelHeader(
        val level: UserLevel,
        val content1: Spanned,
        val label: String,
        val benefit1: Benefit?,
        val benefit2: Benefit?,
        val benefit3: Benefit?,
        val benefit4: Benefit?,
        val guaranty: Guaranty?,
    ) : UserLevelItem(VIEW_TYPE_HEADER)

    /** The level expected next month, what it takes and what it gives. */
    data class LevelSummary(
        val level: UserLevel,
        val mission: MembershipMission,
        val elapsedDaysFromJoined: Int,
        val label: String,
        val nextCriteria: String,
        val benefitDetail1: BenefitDetail?,
        val benefitDetail2: BenefitDetail?,
        val benefitDetail3: BenefitDetail?,
        val benefitDetail4: BenefitDetail?,
    ) : UserLevelItem(VIEW_TYPE_SUMMARY)

    /** This month's three missions; [exclusionVisible] when the user can't take part. */
    data class MissionSection(
        val exclusionVisible: Boolean,
        val signIn: Mission,
        val social: Mission,
        val syncAsset: Mission,
    ) : UserLevelItem(VIEW_TYPE_MISSION)

    class Footer : UserLevelItem(VIEW_TYPE_FOOTER) {
        override fun equals(other: Any?): Boolean = other is Footer
        override fun hashCode(): Int = VIEW_TYPE_FOOTER
    }

    /** One benefit of a level; [enabled] is the alpha it is drawn with. A [linkUrl] makes it clickable. */
    data class Benefit(
        val label: String,
        val headline: String?,
        val content: String,
        val enabled: Float,
        val note: String?,
        val linkUrl: String? = null,
    ) {
        val title: String get() = label
    }

    /** The level kept until a date whatever the missions: [months] and [days] left. */
    data class Guaranty(
        val reason: String,
        val months: Int,
        val days: Int,
        val level: UserLevel,
    )

    data class BenefitDetail(val title: String, val value: String)

    data class Mission(
        val type: Type,
        val enabled: Boolean,
        val title: String,
        val description: String,
        val titleCount: String,
        val mainTitleCount: String,
        val progress: Boolean,
        val done: Boolean,
        val disable: Boolean,
        val statusText: String,
        val skip: Boolean,
    ) {
        /** The monthly missions; sign-in is counted by the app itself (auto-adjusted). */
        enum class Type(val title: String, val displayName: String, val isAutoAdjusted: Boolean) {
            SignIn("출석하기", "10일 이상", true),
            Social("커뮤니티 참여", "5회 이상", false),
            SyncAsset("잔고동기화 하기", "1회 이상", false),
        }
    }

    /** Rows are the same row when their type matches; there is one row of each type. */
    class DiffCallback : DiffUtil.ItemCallback<UserLevelItem>() {
        override fun areItemsTheSame(oldItem: UserLevelItem, newItem: UserLevelItem): Boolean =
            oldItem.viewType == newItem.viewType

        override fun areContentsTheSame(oldItem: UserLevelItem, newItem: UserLevelItem): Boolean =
            oldItem == newItem
    }

    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_SUMMARY = 2
        const val VIEW_TYPE_MISSION = 1004
        const val VIEW_TYPE_FOOTER = 3
    }
}
