package ui

/** A row of a list; viewType tells the adapter which view shows it. */
abstract class ListItem(val viewType: Int)
