package common

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The simple trade sheets' preferences (injected into simpletrade's BaseBottomSheetDialogFragment):
 * the same store as [TradeSecuritiesSettings], the securities firms chosen for trading.
 */
@Singleton
class TradingPreferencesManager @Inject constructor(
    context: Context,
) {
    val preferences: SharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /** The firms chosen for trading, read from the same store. */
    val securities: TradeSecuritiesSettings = TradeSecuritiesSettings(context)
}
