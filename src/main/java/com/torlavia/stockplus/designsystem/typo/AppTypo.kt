/*
 * Defines the app's fixed text styles. Each style pairs a font size and a line height, held as
 * plain numbers, with two dimension resource ids for text laid out through Android views. Every
 * value is set in the constant's constructor, so reading a style computes nothing, and the two ids
 * are only handles to resolve against app resources. Most sizes come as a pair: the Short constant
 * keeps the same font size and lowers only the line height, and it has its own resource ids.
 */
package com.torlavia.stockplus.designsystem.typo

import shared.DesignResources

/**
 * Constants are declared in this order, not sorted by size, and that order sets both ordinal and
 * values().
 */
enum class AppTypo(
    val fontSize: Float,
    val lineHeight: Float,
    val androidViewFontSizeResId: Int,
    val androidViewLineSpacingExtraResId: Int
) {
    /**
     * Title1 to Title5 step down from 36 to 18 in font size, and every Title line height is larger
     * than its font size. For example, 48 over 36 gives a ratio of about 1.33.
     */
    Title1(
        fontSize = 36F,
        lineHeight = 48F,
        androidViewFontSizeResId = DesignResources.Dimens.title1FontSize,
        androidViewLineSpacingExtraResId = DesignResources.Dimens.title1LineSpacingExtra
    ),
    /**
     * Keeps Title1's font size of 36 and cuts the line height from 48 to 42.
     */
    Title1Short(
        fontSize = 36F,
        lineHeight = 42F,
        androidViewFontSizeResId = DesignResources.Dimens.title1ShortFontSize,
        androidViewLineSpacingExtraResId = DesignResources.Dimens.title1ShortLineSpacingExtra
    ),
    Title2(
        fontSize = 28F,
        lineHeight = 40F,
        androidViewFontSizeResId = DesignResources.Dimens.title2FontSize,
        androidViewLineSpacingExtraResId = DesignResources.Dimens.title2LineSpacingExtra
    ),
    Title2Short(
        fontSize = 28F,
        lineHeight = 34F,
        androidViewFontSizeResId = DesignResources.Dimens.title2ShortFontSize,
        androidViewLineSpacingExtraResId = DesignResources.Dimens.title2ShortLineSpacingExtra
    ),
    Title3(
        fontSize = 24F,
        lineHeight = 34F,
        androidViewFontSizeResId = DesignResources.Dimens.title3FontSize,
        androidViewLineSpacingExtraResId = DesignResources.Dimens.title3LineSpacingExtra
    ),
    Title3Short(
        fontSize = 24F,
        lineHeight = 28F,
        androidViewFontSizeResId = DesignResources.Dimens.title3ShortFontSize,
        androidViewLineSpacingExtraResId = DesignResources.Dimens.title3ShortLineSpacingExtra
    ),
    Title4(
        fontSize = 20F,
        lineHeight = 28F,
        androidViewFontSizeResId = DesignResources.Dimens.title4FontSize,
        androidViewLineSpacingExtraResId = DesignResources.Dimens.title4LineSpacingExtra
    ),
    Title4Short(
        fontSize = 20F,
        lineHeight = 24F,
        androidViewFontSizeResId = DesignResources.Dimens.title4ShortFontSize,
        androidViewLineSpacingExtraResId = DesignResources.Dimens.title4ShortLineSpacingExtra
    ),
    Title5(
        fontSize = 18F,
        lineHeight = 26F,
        androidViewFontSizeResId = DesignResources.Dimens.title5FontSize,
        androidViewLineSpacingExtraResId = DesignResources.Dimens.title5LineSpacingExtra
    ),
    Title5Short(
        fontSize = 18F,
        lineHeight = 22F,
        androidViewFontSizeResId = DesignResources.Dimens.title5ShortFontSize,
        androidViewLineSpacingExtraResId = DesignResources.Dimens.title5ShortLineSpacingExtra
    ),
    /**
     * Body1, at 16 with 24, has a line height of exactly 1.5 times its font size. Body2 (14, 21),
     * Caption (12, 18) and Extra (10, 15) keep the same ratio.
     */
    Body1(
        fontSize = 16F,
        lineHeight = 24F,
        androidViewFontSizeResId = DesignResources.Dimens.body1FontSize,
        androidViewLineSpacingExtraResId = DesignResources.Dimens.body1LineSpacingExtra
    ),
    /**
     * Body1Short leaves only 3 between font size and line height, 16 against 19.
     */
    Body1Short(
        fontSize = 16F,
        lineHeight = 19F,
        androidViewFontSizeResId = DesignResources.Dimens.body1ShortFontSize,
        androidViewLineSpacingExtraResId = DesignResources.Dimens.body1ShortLineSpacingExtra
    ),
    Body2(
        fontSize = 14F,
        lineHeight = 21F,
        androidViewFontSizeResId = DesignResources.Dimens.body2FontSize,
        androidViewLineSpacingExtraResId = DesignResources.Dimens.body2LineSpacingExtra
    ),
    Body2Short(
        fontSize = 14F,
        lineHeight = 17F,
        androidViewFontSizeResId = DesignResources.Dimens.body2ShortFontSize,
        androidViewLineSpacingExtraResId = DesignResources.Dimens.body2ShortLineSpacingExtra
    ),
    Body3(
        fontSize = 13F,
        lineHeight = 20F,
        androidViewFontSizeResId = DesignResources.Dimens.body3FontSize,
        androidViewLineSpacingExtraResId = DesignResources.Dimens.body3LineSpacingExtra
    ),
    Body3Short(
        fontSize = 13F,
        lineHeight = 16F,
        androidViewFontSizeResId = DesignResources.Dimens.body3ShortFontSize,
        androidViewLineSpacingExtraResId = DesignResources.Dimens.body3ShortLineSpacingExtra
    ),
    Caption(
        fontSize = 12F,
        lineHeight = 18F,
        androidViewFontSizeResId = DesignResources.Dimens.captionFontSize,
        androidViewLineSpacingExtraResId = DesignResources.Dimens.captionLineSpacingExtra
    ),
    CaptionShort(
        fontSize = 12F,
        lineHeight = 14F,
        androidViewFontSizeResId = DesignResources.Dimens.captionShortFontSize,
        androidViewLineSpacingExtraResId = DesignResources.Dimens.captionShortLineSpacingExtra
    ),
    /**
     * Tab1 and Tab2 have no Short counterpart. Their sizes of 17 and 15 fall between Body1 and
     * Title5 and between Body2 and Body1.
     */
    Tab1(
        fontSize = 17F,
        lineHeight = 26F,
        androidViewFontSizeResId = DesignResources.Dimens.tab1FontSize,
        androidViewLineSpacingExtraResId = DesignResources.Dimens.tab1LineSpacingExtra
    ),
    Tab2(
        fontSize = 15F,
        lineHeight = 22F,
        androidViewFontSizeResId = DesignResources.Dimens.tab2FontSize,
        androidViewLineSpacingExtraResId = DesignResources.Dimens.tab2LineSpacingExtra
    ),
    /**
     * Extra has the smallest font size in the set, 10, one below Tiny.
     */
    Extra(
        fontSize = 10F,
        lineHeight = 15F,
        androidViewFontSizeResId = DesignResources.Dimens.extraFontSize,
        androidViewLineSpacingExtraResId = DesignResources.Dimens.extraLineSpacingExtra
    ),
    /**
     * ExtraShort reuses Extra's font size resource id rather than one of its own, so changing that
     * dimension changes both styles. Its line spacing id stays separate.
     */
    ExtraShort(
        fontSize = 10F,
        lineHeight = 12F,
        androidViewFontSizeResId = DesignResources.Dimens.extraFontSize,
        androidViewLineSpacingExtraResId = DesignResources.Dimens.extraShortLineSpacingExtra
    ),
    /**
     * Tiny is declared last, although its font size of 11 sits between Extra and Caption. Code
     * that walks values() therefore meets it after the smallest styles.
     */
    Tiny(
        fontSize = 11F,
        lineHeight = 16F,
        androidViewFontSizeResId = DesignResources.Dimens.tinyFontSize,
        androidViewLineSpacingExtraResId = DesignResources.Dimens.tinyLineSpacingExtra
    );
}
