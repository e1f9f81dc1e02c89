package common

import android.view.View
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface

/**
 * A row of the group edit list; [getViewType] is its adapter view type and [index] its position
 * in the list, for scrolling to it and redrawing it.
 */
abstract class ListItem(private val viewType: Int) {
    var index: Int = 0

    fun getViewType(): Int = viewType

    companion object {
        const val VIEW_TYPE_HEADER = 2001
        const val VIEW_TYPE_GROUP = 2002
    }
}

/**
 * A section header of the group edit list (securities holdings, digital asset holdings, interest
 * groups): [text] is the group count shown beside [title]; [actionVisibility] shows its add
 * action and [emptyVisibility] its empty-section message.
 */
class ListItemState(
    val type: PageGroupInterface.Type,
    val title: String,
) : ListItem(VIEW_TYPE_HEADER) {
    var text: String = ""
    var actionVisibility: Int = View.GONE
    var emptyVisibility: Int = View.GONE

    companion object {
        fun createSecuritiesHeader() = ListItemState(PageGroupInterface.Type.SecuritiesHolding, "보유그룹_증권 계좌")

        fun createUpbitHeader() = ListItemState(PageGroupInterface.Type.UpbitHolding, "보유그룹_디지털 자산")

        fun createNormalHeader() = ListItemState(PageGroupInterface.Type.Normal, "관심그룹")
    }
}

/**
 * A group row of the group edit list: [label] is the shown (shortened) name, [accountLabel] the
 * synced account's name, [countText] the asset count; [isSelected] marks it for deletion.
 */
class GroupItem(
    val id: Long,
    val type: PageGroupInterface.Type,
    val securityFirmKey: String?,
    val isRealtimeSyncEnabled: Boolean,
    val label: String,
    val accountLabelVisibility: Int,
    val accountLabel: String?,
    val newGroupVisibility: Int,
    var countText: String,
    val actionVisibility: Int,
    val accountKey: String,
) : ListItem(VIEW_TYPE_GROUP) {
    var isSelected: Boolean = false

    /** The group's id under the name the rename dialog's handler reads it by. */
    val groupId: Long get() = id

    /** The group's name as last entered in the rename dialog (the shown [label] until then). */
    var name: String = label
}

/** The group edit list's clicks: a section header, its add action, and delete. */
interface GroupModifyListener {
    fun onHeaderClick(state: ListItemState)

    fun onAddClick(state: ListItemState)

    fun onDeleteClick(isHolding: Boolean, isSecurities: Boolean)
}
