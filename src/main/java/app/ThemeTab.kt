package app

/** A list tab of the theme home: its title and the sort key its list is ordered by ("rate", "update", "viewcount"). */
data class ThemeTab(val title: String, val sortType: String)
