/*
 * Defines the four membership tiers, each bundling its display text, one-letter badge, colour and
 * drawable resources, and the mission count needed to enter it. Tiers run in declaration order
 * from Family (zero missions) to Platinum (three), and next() walks that same order. No state is
 * held beyond these constants.
 */
package com.torlavia.stockplus.ui.userlevel

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.torlavia.stockplus.R

enum class UserLevel(
    val displayName: String,
    val badgeName: String,
    @DrawableRes val badgeBackgroundResId: Int,
    @ColorRes val colorResId: Int,
    @ColorRes val bgColorResId: Int,
    @DrawableRes val iconDrawableResId: Int,
    @DrawableRes val smallIconDrawableResId: Int,
    // 해당 레벨 진입을 위해 필요한 미션 숫자
    val requireMissionCount: Int,
) {
    /**
     * Entry tier: requireMissionCount is 0, so a user with no completed missions still maps here.
     */
    Family(
        displayName = "FAMILY",
        badgeName = "F",
        badgeBackgroundResId = R.drawable.bg_oval_member_family,
        colorResId = R.color.member_family,
        bgColorResId = R.color.member_bg_family,
        iconDrawableResId = R.drawable.icon_dia_1,
        smallIconDrawableResId = R.drawable.icon_more_dia_1,
        requireMissionCount = 0,
    ),
    Silver(
        displayName = "SILVER",
        badgeName = "S",
        badgeBackgroundResId = R.drawable.bg_oval_member_silver,
        colorResId = R.color.member_silver,
        bgColorResId = R.color.member_bg_silver,
        iconDrawableResId = R.drawable.icon_dia_2,
        smallIconDrawableResId = R.drawable.icon_more_dia_2,
        requireMissionCount = 1,
    ),
    Gold(
        displayName = "GOLD",
        badgeName = "G",
        badgeBackgroundResId = R.drawable.bg_oval_member_gold,
        colorResId = R.color.member_gold,
        bgColorResId = R.color.member_bg_gold,
        iconDrawableResId = R.drawable.icon_dia_3,
        smallIconDrawableResId = R.drawable.icon_more_dia_3,
        requireMissionCount = 2,
    ),
    Platinum(
        displayName = "PLATINUM",
        badgeName = "P",
        badgeBackgroundResId = R.drawable.bg_over_member_platinum,
        colorResId = R.color.member_platinum,
        bgColorResId = R.color.member_bg_platinum,
        iconDrawableResId = R.drawable.icon_dia_4,
        smallIconDrawableResId = R.drawable.icon_more_dia_4,
        requireMissionCount = 3,
    )
    ;

    /**
     * Steps to the following tier in declaration order, wrapping at the top, e.g. Gold.next() is
     * Platinum and Platinum.next() is Family again.
     */
    fun next(): UserLevel =
        when (this) {
            Family -> Silver
            Silver -> Gold
            Gold -> Platinum
            Platinum -> Family
        }

    /**
     * An empty companion still lets extension functions be declared on UserLevel.Companion and
     * called as UserLevel.foo().
     */
    companion object
}
