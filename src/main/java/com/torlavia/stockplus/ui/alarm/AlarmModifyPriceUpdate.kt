/*
 * Works out the price for the alarm edit screen, formats it and passes it to setAlarmText. The
 * instrument's type and exchange country decide which price routine runs. Formatting is done only
 * for domestic, overseas and other instruments, so any other kind stops with an exception before
 * the text is set.
 */
package com.torlavia.stockplus.ui.alarm

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import common.DomesticInstrument
import common.Instrument
import common.OtherInstrument
import common.OverseasInstrument

internal fun AlarmModifyViewModel.applyAlarmPrice(
    instrument: Instrument,
    symbol: String,
    isRealtime: Boolean
) {
    val stockPrice = when (instrument) {
        is DomesticInstrument -> {
            // A domestic ETF on the Korean exchange goes to calcDomesticPrice, the same routine
            // the last else branch uses for other Korean domestic instruments.
            if (instrument.isEtf && ExchangeCountry.KOREA == instrument.exchangeCountry) {
                calcDomesticPrice(
                    symbol = symbol,
                    isRealtime = isRealtime,
                    instrument = instrument
                )
            } else if (ExchangeCountry.KOREA != instrument.exchangeCountry) {
                // A domestic instrument listed outside Korea is priced through calcPrice, the same
                // route every non-domestic instrument takes.
                calcPrice(
                    symbol = symbol,
                    isRealtime = isRealtime,
                    instrument = instrument
                )
            } else {
                calcDomesticPrice(
                    symbol = symbol,
                    isRealtime = isRealtime,
                    instrument = instrument
                )
            }
        }

        else -> {
            calcPrice(
                symbol = symbol,
                isRealtime = isRealtime,
                instrument = instrument
            )
        }
    }

    val priceText = when (instrument) {
        is DomesticInstrument,
        is OverseasInstrument -> {
            formatPrice(stockPrice)
        }

        is OtherInstrument -> {
            formatPrice(stockPrice)
        }

        else -> {
            // Any Instrument subtype other than the three above throws here, so setAlarmText is
            // never reached for it.
            throw IllegalArgumentException()
        }
    }

    setAlarmText(priceText)
}
