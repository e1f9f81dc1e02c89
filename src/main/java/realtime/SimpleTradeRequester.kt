/*
 * Builds simple-trade request data for a symbol, stamped with the current time, the account's user
 * id and a key reference id.
 */
package realtime

import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import common.Injected as InjectConstructor
import o.TimeProvider

class SimpleTradeRequester @InjectConstructor constructor(
	private val notifyIntent: AccountProvider,
	private val tradeSource: KeyRefProvider
) {
	fun request(
		country: ExchangeCountry?,
		symbol: String,
		flag: Boolean,
		extra: String? = null,
		state: RefreshEvent = RefreshEvent.DEFAULT,
	): SimpleTradeData {
		return SimpleTradeData.create(
			if (country == ExchangeCountry.KOREA) Space.DOMESTIC else Space.OVERSEAS,
			symbol,
			TimeProvider.now(),
			notifyIntent.userId(),
			tradeSource.keyRefId(),
			extra,
			flag,
			state,
			null
		)
	}
}
