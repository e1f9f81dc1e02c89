package common

/** A tapped row of the call-center list, handed to its menu handler by id. */
typealias MenuEntry = Item
