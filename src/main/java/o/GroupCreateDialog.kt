package o

import ui.GroupNameInputDialog

/** The group-name dialog under the name the favourites screens use. */
typealias GroupCreateDialog = GroupNameInputDialog

/** [GroupNameInputDialog.newInstance] with the favourites screens' argument names. */
fun GroupNameInputDialog.Companion.newInstance(
    title: String,
    initialText: String?,
    maxSize: Int?,
    action: (GroupNameInputDialog, String) -> Unit,
): GroupNameInputDialog = GroupNameInputDialog.newInstance(title, initialText, maxSize, action)
