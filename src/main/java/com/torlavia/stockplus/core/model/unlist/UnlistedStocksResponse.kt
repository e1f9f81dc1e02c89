/*
 * Maps the parsed list of unlisted stocks and exposes each entry as a TradeQuote whose fields are
 * derived from price and prePrice on every read. A zero in either price means the change fields
 * fall back to zero and EVEN instead of dividing or subtracting.
 */
package com.torlavia.stockplus.core.model.unlist

import com.torlavia.stockplus.core.model.quotation.Change
import kotlin.math.abs
import com.google.gson.annotations.SerializedName
import quote.TradeQuote

data class UnlistedStocksResponse(
        @SerializedName("ustocks")
        val list: List<Data>) {
    /**
     * 비상장주식 응답 정보
     */
    data class Data(
            /**
             * 종목 코드
             */
            @SerializedName("code")
            val code: String,

            /**
             * 종목명
             */
            @SerializedName("kor_name")
            val korName: String,

            /**
             * 전일 종가
             */
            @SerializedName("pre_price")
            val prePrice: Long,

            /**
             * 체결 가격
             */
            @SerializedName("price")
            val price: Long,

            /**
             * 시세 정보 사용 가능 여부
             */
            @SerializedName("avail")
            val avail: Boolean,

            /**
             * 상장 폐지 여부
             */
            @SerializedName("delisted")
            val delisted: Boolean,

            /**
             * 등록 여부
             */
            @SerializedName("registered")
            val registered: Boolean
    ) : TradeQuote {
        /**
         * A zero price is reported as null, meaning no trade price.
         */
        override val tradePrice: Long?
            get() = if (price == 0L) null else price

        /**
         * The difference is unsigned; for example, price 9000 and prePrice 10000 give 1000.
         */
        override val changePrice: Long?
            get() = if (price == 0L || prePrice == 0L) 0 else abs(price - prePrice)

        /**
         * The rate is a fraction, not a percent, and is unsigned: 9000 / 10000 - 1 = -0.1, which
         * is reported as 0.1.
         */
        override val changeRate: Double?
            get() = if (price == 0L || prePrice == 0L) 0.0 else abs(price.toDouble() / prePrice.toDouble() - 1)

        /**
         * The direction comes from the signed difference, here -1000, which keeps the sign that
         * changePrice and changeRate drop.
         */
        override val change: Change
            get() = if (price == 0L || prePrice == 0L) Change.EVEN else Change.getChangeComparedZero(price - prePrice)
    }
}
