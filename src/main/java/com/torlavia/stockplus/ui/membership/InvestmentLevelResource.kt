/*
 * Maps each investment level to the key, label, color resources and badge drawable a membership
 * screen needs to draw it. The fifteen entries fall into three color tiers: Pro1 to Pro5, Club1 to
 * Club5 and Club10 to Club1000. Most color settings come in start and end pairs. Entries that pass
 * only a start value get an end value equal to it through the constructor defaults.
 */
package com.torlavia.stockplus.ui.membership

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.torlavia.stockplus.R

/**
 * Kotlin lets a default refer to earlier parameters, so the fallbacks chain. progressColorEndResId
 * falls back to progressColorResId. ringColorResId falls back to progressColorResId, and
 * ringColorEndResId falls back to progressColorEndResId, which may itself be a fallback.
 * decoBgColorEndResId falls back to decoBgColorResId. For example, Club1 passes only level2 as its
 * progress color, so both progress ids and both ring ids become level2. Club100 passes a separate
 * start and end, so its ring pair becomes level4_color_start and level4_color_end.
 */
enum class InvestmentLevelResource(
    val key: String,
    val displayName: String,
    @ColorRes val textColorResId: Int,
    @ColorRes val progressColorResId: Int,
    @ColorRes val progressColorEndResId: Int = progressColorResId,
    @ColorRes val ringColorResId: Int = progressColorResId,
    @ColorRes val ringColorEndResId: Int = progressColorEndResId,
    @ColorRes val decoBgColorResId: Int,
    @ColorRes val decoBgColorEndResId: Int = decoBgColorResId,
    @ColorRes val decoTextColorResId: Int,
    @DrawableRes val badgeResourceId: Int
) {
    /**
     * Pro1 to Pro5 share the same level1 colors and differ only in key, label and badge. They pass
     * transparent ring ids explicitly, which overrides the default that would copy the progress
     * color.
     */
    Pro1(
        key = "investmentLevel-1",
        displayName = "프로1",
        textColorResId = R.color.level1,
        progressColorResId = R.color.level1,
        ringColorResId = android.R.color.transparent,
        ringColorEndResId = android.R.color.transparent,
        decoBgColorResId = R.color.level1_deco_bg,
        decoTextColorResId = R.color.level1_deco_txt,
        badgeResourceId = R.drawable.img_investment_level1_1,
    ),
    Pro2(
        key = "investmentLevel-2",
        displayName = "프로2",
        textColorResId = R.color.level1,
        progressColorResId = R.color.level1,
        ringColorResId = android.R.color.transparent,
        ringColorEndResId = android.R.color.transparent,
        decoBgColorResId = R.color.level1_deco_bg,
        decoTextColorResId = R.color.level1_deco_txt,
        badgeResourceId = R.drawable.img_investment_level1_2,
    ),
    Pro3(
        key = "investmentLevel-3",
        displayName = "프로3",
        textColorResId = R.color.level1,
        progressColorResId = R.color.level1,
        ringColorResId = android.R.color.transparent,
        ringColorEndResId = android.R.color.transparent,
        decoBgColorResId = R.color.level1_deco_bg,
        decoTextColorResId = R.color.level1_deco_txt,
        badgeResourceId = R.drawable.img_investment_level1_3,
    ),
    Pro4(
        key = "investmentLevel-4",
        displayName = "프로4",
        textColorResId = R.color.level1,
        progressColorResId = R.color.level1,
        ringColorResId = android.R.color.transparent,
        ringColorEndResId = android.R.color.transparent,
        decoBgColorResId = R.color.level1_deco_bg,
        decoTextColorResId = R.color.level1_deco_txt,
        badgeResourceId = R.drawable.img_investment_level1_4,
    ),
    Pro5(
        key = "investmentLevel-5",
        displayName = "프로5",
        textColorResId = R.color.level1,
        progressColorResId = R.color.level1,
        ringColorResId = android.R.color.transparent,
        ringColorEndResId = android.R.color.transparent,
        decoBgColorResId = R.color.level1_deco_bg,
        decoTextColorResId = R.color.level1_deco_txt,
        badgeResourceId = R.drawable.img_investment_level1_5,
    ),

    /**
     * Club1 to Club5 leave their end and ring ids to the defaults. Each of their progress, ring
     * and deco background pairs therefore resolves to a single level2 color.
     */
    Club1(
        key = "investmentLevel-6",
        displayName = "1억클럽",
        textColorResId = R.color.level2,
        progressColorResId = R.color.level2,
        decoBgColorResId = R.color.level2_deco_bg,
        decoTextColorResId = R.color.level2_deco_txt,
        badgeResourceId = R.drawable.img_investment_level2_1,
    ),
    Club2(
        key = "investmentLevel-7",
        displayName = "2억클럽",
        textColorResId = R.color.level2,
        progressColorResId = R.color.level2,
        decoBgColorResId = R.color.level2_deco_bg,
        decoTextColorResId = R.color.level2_deco_txt,
        badgeResourceId = R.drawable.img_investment_level2_2,
    ),
    Club3(
        key = "investmentLevel-8",
        displayName = "3억클럽",
        textColorResId = R.color.level2,
        progressColorResId = R.color.level2,
        decoBgColorResId = R.color.level2_deco_bg,
        decoTextColorResId = R.color.level2_deco_txt,
        badgeResourceId = R.drawable.img_investment_level2_3,
    ),
    Club4(
        key = "investmentLevel-9",
        displayName = "4억클럽",
        textColorResId = R.color.level2,
        progressColorResId = R.color.level2,
        decoBgColorResId = R.color.level2_deco_bg,
        decoTextColorResId = R.color.level2_deco_txt,
        badgeResourceId = R.drawable.img_investment_level2_4,
    ),
    Club5(
        key = "investmentLevel-10",
        displayName = "5억클럽",
        textColorResId = R.color.level2,
        progressColorResId = R.color.level2,
        decoBgColorResId = R.color.level2_deco_bg,
        decoTextColorResId = R.color.level2_deco_txt,
        badgeResourceId = R.drawable.img_investment_level2_5,
    ),

    /**
     * Club10 to Club50 follow the same pattern with level3 colors, so their pairs also resolve to
     * a single color each.
     */
    Club10(
        key = "investmentLevel-11",
        displayName = "10억클럽",
        textColorResId = R.color.level3,
        progressColorResId = R.color.level3,
        decoBgColorResId = R.color.level3_deco_bg,
        decoTextColorResId = R.color.level3_deco_txt,
        badgeResourceId = R.drawable.img_investment_level3_1,
    ),
    Club20(
        key = "investmentLevel-12",
        displayName = "20억클럽",
        textColorResId = R.color.level3,
        progressColorResId = R.color.level3,
        decoBgColorResId = R.color.level3_deco_bg,
        decoTextColorResId = R.color.level3_deco_txt,
        badgeResourceId = R.drawable.img_investment_level3_2,
    ),
    Club50(
        key = "investmentLevel-13",
        displayName = "50억클럽",
        textColorResId = R.color.level3,
        progressColorResId = R.color.level3,
        decoBgColorResId = R.color.level3_deco_bg,
        decoTextColorResId = R.color.level3_deco_txt,
        badgeResourceId = R.drawable.img_investment_level3_3,
    ),
    /**
     * This entry keeps the level3 text color but gives separate level4 start and end ids for
     * progress and deco background. Its ring ids default to that progress pair.
     */
    Club100(
        key = "investmentLevel-14",
        displayName = "100억클럽",
        textColorResId = R.color.level3,
        progressColorResId = R.color.level4_color_start,
        progressColorEndResId = R.color.level4_color_end,
        decoBgColorResId = R.color.level4_color_start,
        decoBgColorEndResId = R.color.level4_color_end,
        decoTextColorResId = R.color.level4_deco_txt,
        badgeResourceId = R.drawable.img_investment_level3_4,
    ),
    /**
     * The text color is level1, the same as the Pro entries, while progress, ring and deco
     * background use the level5 start and end pair.
     */
    Club1000(
        key = "investmentLevel-15",
        displayName = "1000억클럽",
        textColorResId = R.color.level1,
        progressColorResId = R.color.level5_color_start,
        progressColorEndResId = R.color.level5_color_end,
        decoBgColorResId = R.color.level5_color_start,
        decoBgColorEndResId = R.color.level5_color_end,
        decoTextColorResId = R.color.level5_deco_txt,
        badgeResourceId = R.drawable.img_investment_level3_5,
    ),
}
