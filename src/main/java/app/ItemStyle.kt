/*
 * List item of view type 0 holding texts, width bounds, a colour and two padding values; every
 * field has a default, so ItemStyle() yields "-" texts and width 8.
 */
package app

import androidx.annotation.ColorRes
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import realtime.changeColorRes
import ui.ListItem

data class ItemStyle(
    @ColorRes internal val colorRes: Int = R.color.bg_content_elevated,
    @JvmField val title: String = "-",
    @JvmField val minWidth: Int = 8,
    @JvmField val maxWidth: Int = 8,
    @JvmField val subtitle: String = "",
    @JvmField val prefix: String = "-",
    @JvmField val suffix: String = "-",
    @JvmField val hint: String = "-",
    internal val paddingStart: Int = changeColorRes(Change.EVEN),
    internal val paddingEnd: Int = changeColorRes(Change.EVEN)
) : ListItem(viewType = 0)
