package app

import android.os.Bundle

/** How the StockPlus screen hands a finished load back: the extras it adds to its result. */
data class StockPlusOptions(val extras: Bundle = Bundle())
