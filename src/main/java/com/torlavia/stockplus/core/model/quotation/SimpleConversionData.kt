package com.torlavia.stockplus.core.model.quotation

import o.ConversionQuote as ConversionData

/**
 * Adapts a bare code and price to ConversionData, returning both exactly as given without checks
 * or rounding.
 */
class SimpleConversionData(val code: String, val price: Double): ConversionData {
    /**
     * 변환에 사용할 종목 코드를 반환한다.
     */
    override fun getConversionCode(): String = code

    /**
     * 종목의 가격을 반환한다.
     */
    override fun getConversionPrice(): Double = price

}
