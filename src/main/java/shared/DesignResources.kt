package shared

import com.torlavia.stockplus.R

/**
 * Resource ids of the design system, under the names its code uses (AppTypo's text sizes and
 * line spacing for Android views).
 */
object DesignResources {
    object Dimens {
        val title1FontSize: Int
            get() = R.dimen.title1_font_size

        val title1LineSpacingExtra: Int
            get() = R.dimen.title1_line_spacing_extra

        val title1ShortFontSize: Int
            get() = R.dimen.title1_short_font_size

        val title1ShortLineSpacingExtra: Int
            get() = R.dimen.title1_short_line_spacing_extra

        val title2FontSize: Int
            get() = R.dimen.title2_font_size

        val title2LineSpacingExtra: Int
            get() = R.dimen.title2_line_spacing_extra

        val title2ShortFontSize: Int
            get() = R.dimen.title2_short_font_size

        val title2ShortLineSpacingExtra: Int
            get() = R.dimen.title2_short_line_spacing_extra

        val title3FontSize: Int
            get() = R.dimen.title3_font_size

        val title3LineSpacingExtra: Int
            get() = R.dimen.title3_line_spacing_extra

        val title3ShortFontSize: Int
            get() = R.dimen.title3_short_font_size

        val title3ShortLineSpacingExtra: Int
            get() = R.dimen.title3_short_line_spacing_extra

        val title4FontSize: Int
            get() = R.dimen.title4_font_size

        val title4LineSpacingExtra: Int
            get() = R.dimen.title4_line_spacing_extra

        val title4ShortFontSize: Int
            get() = R.dimen.title4_short_font_size

        val title4ShortLineSpacingExtra: Int
            get() = R.dimen.title4_short_line_spacing_extra

        val title5FontSize: Int
            get() = R.dimen.title5_font_size

        val title5LineSpacingExtra: Int
            get() = R.dimen.title5_line_spacing_extra

        val title5ShortFontSize: Int
            get() = R.dimen.title5_short_font_size

        val title5ShortLineSpacingExtra: Int
            get() = R.dimen.title5_short_line_spacing_extra

        val body1FontSize: Int
            get() = R.dimen.body1_font_size

        val body1LineSpacingExtra: Int
            get() = R.dimen.body1_line_spacing_extra

        val body1ShortFontSize: Int
            get() = R.dimen.body1_short_font_size

        val body1ShortLineSpacingExtra: Int
            get() = R.dimen.body1_short_line_spacing_extra

        val body2FontSize: Int
            get() = R.dimen.body2_font_size

        val body2LineSpacingExtra: Int
            get() = R.dimen.body2_line_spacing_extra

        val body2ShortFontSize: Int
            get() = R.dimen.body2_short_font_size

        val body2ShortLineSpacingExtra: Int
            get() = R.dimen.body2_short_line_spacing_extra

        val body3FontSize: Int
            get() = R.dimen.body3_font_size

        val body3LineSpacingExtra: Int
            get() = R.dimen.body3_line_spacing_extra

        val body3ShortFontSize: Int
            get() = R.dimen.body3_short_font_size

        val body3ShortLineSpacingExtra: Int
            get() = R.dimen.body3_short_line_spacing_extra

        val captionFontSize: Int
            get() = R.dimen.caption_font_size

        val captionLineSpacingExtra: Int
            get() = R.dimen.caption_line_spacing_extra

        val captionShortFontSize: Int
            get() = R.dimen.caption_short_font_size

        val captionShortLineSpacingExtra: Int
            get() = R.dimen.caption_short_line_spacing_extra

        val tab1FontSize: Int
            get() = R.dimen.tab1_font_size

        val tab1LineSpacingExtra: Int
            get() = R.dimen.tab1_line_spacing_extra

        val tab2FontSize: Int
            get() = R.dimen.tab2_font_size

        val tab2LineSpacingExtra: Int
            get() = R.dimen.tab2_line_spacing_extra

        val extraFontSize: Int
            get() = R.dimen.extra_font_size

        val extraLineSpacingExtra: Int
            get() = R.dimen.extra_line_spacing_extra

        val extraShortLineSpacingExtra: Int
            get() = R.dimen.extra_short_line_spacing_extra

        val tinyFontSize: Int
            get() = R.dimen.tiny_font_size

        val tinyLineSpacingExtra: Int
            get() = R.dimen.tiny_line_spacing_extra
    }
}
