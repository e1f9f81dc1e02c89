/*
 * Shows the three values of a ValueTriple as text on three buttons, each led by a prefix from the
 * ValueSummaryFragment.
 */
package o

import android.widget.Button
import com.torlavia.stockplus.trade.fcl.data.CommonUtil
import kotlin.math.abs

class ChannelCollector1(
    private val firstLabel: Button,
    private val token: ValueSummaryFragment,
    private val switchButton: Button,
    private val authEvent: Button,
) : ValueCollector {
    /**
     * Any value that is not a ValueTriple makes the cast throw, and abs drops the sign, so -3 and
     * 3 show the same text.
     */
    override fun collect(value: Any) {
        (value as ValueTriple).let {
            firstLabel.setText(token.firstPrefix + CommonUtil.format(abs(it.first)))
            switchButton.setText(token.secondPrefix + CommonUtil.format(abs(it.second)))

            // Only the prefix depends on isThirdLabelVisible; the third value is shown in both
            // cases.
            if(token.isThirdLabelVisible()) {
                authEvent.setText(token.thirdPrefix + CommonUtil.format(abs(it.third)))
            } else {
                authEvent.setText(token.alternateThirdPrefix + CommonUtil.format(abs(it.third)))
            }
        }
    }
}
