package common

/**
 * The price alarms of the notification settings as their list shows them: group rows and the stock
 * rows under them ([items] is null before the alarms are loaded).
 */
class AlarmList(val items: List<Entry>? = null) {

    /** A row of the list, by the code and title it shows. */
    sealed interface Entry {
        fun code(): String

        fun title(): String

        /** The group the row belongs to; none for a group row itself. */
        fun group(): GroupEntry?
    }

    /** A group of stocks the alarms are kept under. */
    data class GroupEntry(val groupCode: String, val name: String) : Entry {
        override fun code(): String = groupCode

        override fun title(): String = name

        override fun group(): GroupEntry? = null
    }

    /** A stock of a group; [id] is the stock's id in its group. */
    data class StockEntry(
        val id: Long,
        val assetCode: String,
        val name: String,
        val parent: GroupEntry?,
    ) : Entry {
        override fun code(): String = assetCode

        override fun title(): String = name

        override fun group(): GroupEntry? = parent
    }
}
