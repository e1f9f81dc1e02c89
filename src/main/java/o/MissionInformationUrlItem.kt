package o

/**
 * A data class model object representing to Mission information url item
 */
data class MissionInformationUrlItem(val url: String) : MissionListItem()
