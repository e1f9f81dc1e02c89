package common

/** A row of the indicator list; viewType tells the adapter which holder draws it. */
abstract class FenvoZaListItem(val viewType: Int)
