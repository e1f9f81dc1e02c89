/*
 * Gathers fixed string codes for market indices, one crypto pair and one exchange rate as
 * compile-time constants, with one display label and no state or behavior.
 */
package com.torlavia.stockplus.model.data.detail

object DetailModel {

    const val DETAIL_CODE_KOSPI = "KRD020020008"
    const val DETAIL_CODE_KOSDAQ = "KRD020040006"
    const val DETAIL_CODE_KOSPI200 = "KRD020020016"
    /**
     * The only display label here, matched to DETAIL_CODE_KOSPI by name.
     */
    const val DETAIL_DISPLAY_NAME_KOSPI = "코스피"

    const val DETAIL_CODE_TOPIX = "JP.T0000"

    // 홍콩
    const val DETAIL_CODE_HK = "HSI"
    // 상해 종합
    const val DETAIL_CODE_CN = "000001"

    const val DETAIL_CODE_DJI = "US.DJI"
    const val DETAIL_CODE_COMP = "US.COMP"
    const val DETAIL_CODE_SP500 = "US.SP500"
    const val DETAIL_CODE_DJT = "US.DJT"

    const val CODE_CRIX_KRW_BTC = "CRIX.UPBIT.KRW-BTC"
    const val DETAIL_CODE_FOREX_USD_KRW = "FRX.KRWUSD"

}
