package common

import javax.inject.Inject

/** The trade screens' preferences holder, injected into [com.torlavia.trading.BaseNonStyleActivity]. */
class TradePreferencesManager @Inject constructor()
