package app

import android.content.DialogInterface

/** The trading-app update prompt's positive button: opens the simulated trading app's store page. */
class MarketMoveListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        PlayStoreLauncher.openStorePage("com.torlavia.virtualtrade", false)
    }
}
