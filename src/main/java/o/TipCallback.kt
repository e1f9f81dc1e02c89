/*
 * Forwards each tip click from the tip item adapter, unchanged, to the screen's tip listener.
 */
package o

import com.torlavia.stockplus.core.model.zendesk.PlusTip

class TipCallback(
    private val properties: TipScreen.TipListener,
) : TipItemAdapter.OnTipClickListener {

    override fun onTipClick(tip: PlusTip) {
        properties.onTipSelected(tip)
    }
}
