package common

/** Item spacing painted in a colour, as the detail tabs space their cards. */
typealias DefaultItemDecoration = ColoredSpacingDecoration
