/*
 * Holds one portfolio holding as parsed by Gson, with prices and quantities as BigDecimal, plus a
 * JsonReader helper and a pairing of the flat etcValues list. The BigDecimal fields start at ZERO
 * and the strings at null, and they keep these values when a key is absent from the JSON.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.IOException
import java.math.BigDecimal

import com.google.gson.stream.JsonReader

class PortfolioItem {

    companion object {

        const val MAX_DECIMAL_PLACES = 8

        @Throws(IOException::class)
        fun readObject(reader: JsonReader, element: JsonFieldHandler) {
            reader.beginObject()
            while (reader.hasNext()) {
                element.onField(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }

    @SerializedName("name")
    var name: String? = null

    @SerializedName("isDecimalTrade")
    var isDecimalTrade = false

    @SerializedName("marketCode")
    var marketCode: String? = null

    @SerializedName("totBuyPrice")
    var totBuyPrice: String? = null

    @SerializedName("evaluation")
    var evaluation: String? = null

    @SerializedName("etcValues")
    var etcValues: MutableList<String>? = null

    @SerializedName("stockInfo")
    var stockInfo: StockInfo? = null

    @SerializedName("totEvalPrice")
    var totEvalPrice: String? = null

    @SerializedName("countryCode")
    var countryCode: String? = null

    @SerializedName("orderType")
    var orderType: String? = null

    // 회원님 보유정보
    @SerializedName("membersHoldInfo")
    var membersHoldInfo: MembersHoldInfo? = null

    // 대출 일자
    @SerializedName("loanDate")
    var loanDate: String? = null

    @SerializedName("currencyCode")
    var currencyCode: String? = null

    @SerializedName("currentPrice")
    var currentPrice: BigDecimal = BigDecimal.ZERO

    @SerializedName("buyPrice")
    var buyPrice: BigDecimal = BigDecimal.ZERO

    //보유수량
    @SerializedName("quantity")
    var quantity: BigDecimal = BigDecimal.ZERO

    @SerializedName("rate")
    var rate: BigDecimal = BigDecimal.ZERO

    @SerializedName("decimalPlaces")
    var decimalPlaces: Int = 0

    @SerializedName("availQuantity")
    var availQuantity: BigDecimal = BigDecimal.ZERO

    /**
     * Pairs the flat list two by two, and an odd last item is paired with an empty string, so
     * ["a","b","c"] gives (a,b),(c,""). A null or empty list gives an empty result, since 0..-1 is
     * an empty range.
     */
    fun etcValuePairs(): List<Pair<String, String>> {
        val result = mutableListOf<Pair<String, String>>()

        etcValues?.let {
            for (i in 0..it.lastIndex step 2) {
                if (i == it.lastIndex) {
                    result += (it[i] to "")
                } else {
                    result += (it[i] to it[i + 1])
                }
            }
        }

        return result
    }
}
