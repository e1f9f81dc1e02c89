/*
 * Turns score enums, lead investor types and color names into resolved color ints, color state
 * lists, drawable resource IDs or a tinted icon on an ImageView. Each score mapping follows one
 * scheme: EXCELLENT and GOOD take positive, NORMAL a neutral tone, LOW and POOR decrease, with a
 * per-function fallback for other constants. getScoreColor is the entry point when a value is
 * known only as a ScoreType and forwards by runtime type to the typed helpers.
 */
@file:JvmName("ScoreColors")

package app

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.fundamental.enums.FinancialStatusScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.FundamentalScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.SectorScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.ValueScoreType
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorType
import o.FilterNameProvider as ScoreType

/**
 * Maps a color name ("red", "blue", "green") to its color value.
 */
public fun getColorByName(context: Context, colorName: String): Int {
  // Matching is exact and case-sensitive, so "Red" or any unknown name gets g60; "red" resolves
  // R.color.increase and "blue" R.color.decrease, so the result is whatever those resources
  // define.
  val colorRes: Int
  colorRes = when (colorName) {
    "red" -> R.color.increase
    "blue" -> R.color.decrease
    "green" -> R.color.positive
    else -> R.color.g60
  }
  return ContextCompat.getColor(`context`, colorRes)
}

/**
 * Dispatches on runtime type to the typed helper; any other ScoreType gets g50, the same fallback
 * those helpers use, and FundamentalScoreType has no branch here.
 */
public fun ScoreType.getScoreColor(context: Context): Int {
  return when (this) {
    is FinancialStatusScoreType -> getFinancialStatusScoreColor(`context`)
    is ValueScoreType -> getValueScoreColor(`context`)
    is SectorScoreType -> getSectorScoreColor(`context`)
    else -> ContextCompat.getColor(`context`, R.color.g50)
  }
}

/**
 * Example: GOOD resolves R.color.positive and NORMAL R.color.g60; any other constant gets
 * line_light rather than the g50 fallback of the other score types.
 */
public fun FundamentalScoreType.getFundamentalScoreColor(context: Context): Int {
  val colorId: Int
  colorId = when (this) {
    FundamentalScoreType.EXCELLENT,
    FundamentalScoreType.GOOD -> R.color.positive
    FundamentalScoreType.NORMAL -> R.color.g60
    FundamentalScoreType.LOW,
    FundamentalScoreType.POOR -> R.color.decrease
    else -> R.color.line_light
  }
  return ContextCompat.getColor(`context`, colorId)
}

/**
 * Same mapping as getFundamentalScoreColor and must change with it; returns a ColorStateList for
 * tinting, nullable as ContextCompat.getColorStateList declares.
 */
public fun FundamentalScoreType.getFundamentalScoreColorStateList(context: Context): ColorStateList? {
  val colorId: Int
  colorId = when (this) {
    FundamentalScoreType.EXCELLENT,
    FundamentalScoreType.GOOD -> R.color.positive
    FundamentalScoreType.NORMAL -> R.color.g60
    FundamentalScoreType.LOW,
    FundamentalScoreType.POOR -> R.color.decrease
    else -> R.color.line_light
  }
  return ContextCompat.getColorStateList(`context`, colorId)
}

/**
 * Returns a drawable resource ID, not a resolved color, for the caller to set as a background;
 * NORMAL and any other constant share the neutral badge.
 */
public fun FundamentalScoreType.getFundamentalScoreBackground(context: Context): Int {
  val colorId: Int
  colorId = when (this) {
    FundamentalScoreType.EXCELLENT,
    FundamentalScoreType.GOOD -> R.drawable.bg_bg_positive_radius_4
    FundamentalScoreType.NORMAL -> R.drawable.bg_badge_bg_neutral_radius_4
    FundamentalScoreType.LOW,
    FundamentalScoreType.POOR -> R.drawable.bg_bg_decrease_radius_4
    else -> R.drawable.bg_badge_bg_neutral_radius_4
  }
  return colorId
}

/**
 * Unmatched constants fall back to g50 instead of line_light.
 */
public fun FinancialStatusScoreType.getFinancialStatusScoreColor(context: Context): Int {
  val colorId: Int
  colorId = when (this) {
    FinancialStatusScoreType.EXCELLENT,
    FinancialStatusScoreType.GOOD -> R.color.positive
    FinancialStatusScoreType.NORMAL -> R.color.g60
    FinancialStatusScoreType.LOW,
    FinancialStatusScoreType.POOR -> R.color.decrease
    else -> R.color.g50
  }
  return ContextCompat.getColor(`context`, colorId)
}

/**
 * The receiver is nullable, so a null score takes the else branch and gets g50.
 */
public fun ValueScoreType?.getValueScoreColor(context: Context): Int {
  val colorId: Int
  colorId = when (this) {
    ValueScoreType.EXCELLENT,
    ValueScoreType.GOOD -> R.color.positive
    ValueScoreType.NORMAL -> R.color.g60
    ValueScoreType.LOW,
    ValueScoreType.POOR -> R.color.decrease
    else -> R.color.g50
  }
  return ContextCompat.getColor(`context`, colorId)
}

public fun SectorScoreType.getSectorScoreColor(context: Context): Int {
  val colorId: Int
  colorId = when (this) {
    SectorScoreType.EXCELLENT,
    SectorScoreType.GOOD -> R.color.positive
    SectorScoreType.NORMAL -> R.color.g60
    SectorScoreType.LOW,
    SectorScoreType.POOR -> R.color.decrease
    else -> R.color.g50
  }
  return ContextCompat.getColor(`context`, colorId)
}

/**
 * Text colors; getLeadInvestorTintColor picks separate tint resources for the same types, with g40
 * instead of g90 as fallback.
 */
public fun LeadInvestorType.getLeadInvestorColor(context: Context): Int {
  val colorId: Int
  colorId = when (this) {
    LeadInvestorType.FOREIGNER -> R.color.invest_txt_foreign
    LeadInvestorType.INSTITUTION -> R.color.invest_txt_company
    LeadInvestorType.INDIVIDUAL -> R.color.invest_txt_person
    else -> R.color.g90
  }
  return ContextCompat.getColor(`context`, colorId)
}

private fun LeadInvestorType?.getLeadInvestorTintColor(context: Context): Int {
  val colorId: Int
  colorId = when (this) {
    LeadInvestorType.FOREIGNER -> R.color.invest_foreign
    LeadInvestorType.INSTITUTION -> R.color.invest_company
    LeadInvestorType.INDIVIDUAL -> R.color.invest_person
    else -> R.color.g40
  }
  return ContextCompat.getColor(`context`, colorId)
}

/**
 * Differs from getFundamentalScoreColor only for NORMAL, which resolves R.color.neutral instead of
 * g60.
 */
public fun FundamentalScoreType.getFundamentalScoreIndicatorColor(context: Context): Int {
  val colorId: Int
  colorId = when (this) {
    FundamentalScoreType.EXCELLENT,
    FundamentalScoreType.GOOD -> R.color.positive
    FundamentalScoreType.NORMAL -> R.color.neutral
    FundamentalScoreType.LOW,
    FundamentalScoreType.POOR -> R.color.decrease
    else -> R.color.line_light
  }
  return ContextCompat.getColor(`context`, colorId)
}

public fun ImageView.setInvestorIcon(investor: LeadInvestorType): Unit {
  val imageId: Int
  imageId = when (investor) {
    LeadInvestorType.FOREIGNER -> R.drawable.img_tint_foreign
    LeadInvestorType.INSTITUTION -> R.drawable.img_tint_institution
    LeadInvestorType.INDIVIDUAL -> R.drawable.img_tint_person
    else -> 0
  }
  setImageDrawable(ContextCompat.getDrawable(`context`, `imageId`))
  // The tint is one color wrapped by ColorStateList.valueOf, so every view state shows it; icon
  // and tint are chosen independently from the same investor.
  this.setImageTintList(ColorStateList.valueOf(`investor`.getLeadInvestorTintColor(`context`)))
}
