package common

import app.DetailInfoBottomSheet

/** The rows of an explanation sheet (DetailInfoBottomSheet) as the detail tabs build them. */
object InfoItemFactory {
    /** A titled section whose [items] are listed under the title. */
    @JvmStatic
    fun section(title: String, items: List<String>): DetailInfoBottomSheet.Item =
        DetailInfoBottomSheet.Item.Group(title, items.map { DetailInfoBottomSheet.Item.ListItem(it) })

    /** A note shown in caption style. */
    @JvmStatic
    fun note(text: String): DetailInfoBottomSheet.Item = DetailInfoBottomSheet.Item.Caption(text)
}
