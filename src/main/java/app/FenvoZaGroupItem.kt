package app

import common.FenvoZaListItem

/**
 * View type 1001 must stay distinct from the other FenvoZaListItem types so the list can tell
 * group headers apart.
 */
data class FenvoZaGroupItem(
    val title: String
) : FenvoZaListItem(viewType = 1001)
