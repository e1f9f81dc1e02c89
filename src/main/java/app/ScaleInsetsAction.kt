package app

internal suspend fun ScaleInsetsAction(scale: ScaleModel, insets: InsetsData) {
    val i = 2 % 2
    val i1 = stateCounter + 35
    flagCounter = i1 % 128
    val i2 = i1 % 2
    val i3 = flagCounter + 33
    stateCounter = i3 % 128
    val i4 = i3 % 2
    scale.insetsState().setValue(insets)
}

// Counters updated on every call; their values are not used elsewhere in this file
private var stateCounter = 0
private var flagCounter = 1
