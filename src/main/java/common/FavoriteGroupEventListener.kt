package common

/** The clicks of the favourite group sheet: the add-group row, a group row, the confirm button. */
interface FavoriteGroupEventListener {
    fun onAddGroupClick()

    fun onGroupClick(item: FavoriteGroupItem)

    fun onGroupConfirm()
}
