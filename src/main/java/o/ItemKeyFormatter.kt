package o

import shared.BoardInfo
import shared.displayNameOf

/** The label a click log gives a stock board: its name, else its code. */
object ItemKeyFormatter {
    fun formatKey(info: BoardInfo): String? = displayNameOf(info)
}
