package shared

import com.torlavia.stockplus.R

/**
 * Resource ids of the design system that views and Compose code read: the text sizes and line
 * spacings of each AppTypo, and a few shared colours and icons.
 */
object DesignResources {
    object Dimens {
        val title1FontSize: Int = R.dimen.title1_font_size
        val title1LineSpacingExtra: Int = R.dimen.title1_line_spacing_extra
        val title1ShortFontSize: Int = R.dimen.title1_short_font_size
        val title1ShortLineSpacingExtra: Int = R.dimen.title1_short_line_spacing_extra
        val title2FontSize: Int = R.dimen.title2_font_size
        val title2LineSpacingExtra: Int = R.dimen.title2_line_spacing_extra
        val title2ShortFontSize: Int = R.dimen.title2_short_font_size
        val title2ShortLineSpacingExtra: Int = R.dimen.title2_short_line_spacing_extra
        val title3FontSize: Int = R.dimen.title3_font_size
        val title3LineSpacingExtra: Int = R.dimen.title3_line_spacing_extra
        val title3ShortFontSize: Int = R.dimen.title3_short_font_size
        val title3ShortLineSpacingExtra: Int = R.dimen.title3_short_line_spacing_extra
        val title4FontSize: Int = R.dimen.title4_font_size
        val title4LineSpacingExtra: Int = R.dimen.title4_line_spacing_extra
        val title4ShortFontSize: Int = R.dimen.title4_short_font_size
        val title4ShortLineSpacingExtra: Int = R.dimen.title4_short_line_spacing_extra
        val title5FontSize: Int = R.dimen.title5_font_size
        val title5LineSpacingExtra: Int = R.dimen.title5_line_spacing_extra
        val title5ShortFontSize: Int = R.dimen.title5_short_font_size
        val title5ShortLineSpacingExtra: Int = R.dimen.title5_short_line_spacing_extra
        val body1FontSize: Int = R.dimen.body1_font_size
        val body1LineSpacingExtra: Int = R.dimen.body1_line_spacing_extra
        val body1ShortFontSize: Int = R.dimen.body1_short_font_size
        val body1ShortLineSpacingExtra: Int = R.dimen.body1_short_line_spacing_extra
        val body2FontSize: Int = R.dimen.body2_font_size
        val body2LineSpacingExtra: Int = R.dimen.body2_line_spacing_extra
        val body2ShortFontSize: Int = R.dimen.body2_short_font_size
        val body2ShortLineSpacingExtra: Int = R.dimen.body2_short_line_spacing_extra
        val body3FontSize: Int = R.dimen.body3_font_size
        val body3LineSpacingExtra: Int = R.dimen.body3_line_spacing_extra
        val body3ShortFontSize: Int = R.dimen.body3_short_font_size
        val body3ShortLineSpacingExtra: Int = R.dimen.body3_short_line_spacing_extra
        val captionFontSize: Int = R.dimen.caption_font_size
        val captionLineSpacingExtra: Int = R.dimen.caption_line_spacing_extra
        val captionShortFontSize: Int = R.dimen.caption_short_font_size
        val captionShortLineSpacingExtra: Int = R.dimen.caption_short_line_spacing_extra
        val tab1FontSize: Int = R.dimen.tab1_font_size
        val tab1LineSpacingExtra: Int = R.dimen.tab1_line_spacing_extra
        val tab2FontSize: Int = R.dimen.tab2_font_size
        val tab2LineSpacingExtra: Int = R.dimen.tab2_line_spacing_extra
        val extraFontSize: Int = R.dimen.extra_font_size
        val extraLineSpacingExtra: Int = R.dimen.extra_line_spacing_extra
        val extraShortLineSpacingExtra: Int = R.dimen.extra_short_line_spacing_extra
        val tinyFontSize: Int = R.dimen.tiny_font_size
        val tinyLineSpacingExtra: Int = R.dimen.tiny_line_spacing_extra
    }

    object Colors {
        val captionText: Int = R.color.caption_text
    }

    object color {
        val selected_icon: Int = R.color.selected_icon
    }

    object drawable {
        val ic_selected: Int = R.drawable.ic_selected
    }
}
