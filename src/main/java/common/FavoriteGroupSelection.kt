package common

/** The group row the user picked in the average-price calculator's group sheet. */
typealias FavoriteGroupSelection = realtime.AverageCalcGroupItem
