/*
 * Picks how many decimal places a price is shown with, and which flag drawable stands for an
 * exchange country. getDisplayDecimalPlace handles zero prices and Index or Forex quotes first,
 * then defers to getDecimalPlace. That function applies a USA rule for prices under one before
 * falling back to the country's defaultDecimalPlace.
 */
package o

import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.master.ExchangeCountry.*
import kotlin.math.absoluteValue

/**
 * 소수점 자릿수
 */
fun getDisplayDecimalPlace(
    exchangeCountry: ExchangeCountry, currentPrice: Double, type: QuotationType
): Int {
    // Order matters: a zero price returns 0 even for Index or Forex, before the fixed 2 can apply.
    return when {
        currentPrice == 0.0 -> 0
        // Index and Forex quotes get 2 places whatever the country or price.
        type == QuotationType.Index || type == QuotationType.Forex -> 2
        else -> getDecimalPlace(exchangeCountry, currentPrice)
    }
}

/**
 * 소수점 자릿수
 */
fun getDecimalPlace(exchangeCountry: ExchangeCountry, currentPrice: Double): Int {
    return when {
        currentPrice == 0.0 -> 0
        // absoluteValue lets negative values match too, so USA at 0.5 or -0.5 gives 4 places,
        // while 1.0 falls through to the default.
        exchangeCountry == ExchangeCountry.USA && currentPrice.absoluteValue < 1.0 -> 4
        else -> exchangeCountry.defaultDecimalPlace
    }
}

/**
 * 국기
 */
fun getCountryFlagResId(exchangeCountry: ExchangeCountry?): Int? = when (exchangeCountry) {
    // Any country not listed here, and a null argument, yields null, so callers must handle a
    // missing flag.
    KOREA -> R.drawable.img_search_list_flag_01_kr
    SHANGHAI -> R.drawable.img_search_list_flag_03_cn
    HONGKONG -> R.drawable.img_search_list_flag_04_hk
    USA -> R.drawable.img_search_list_flag_02_us
    ITALY -> R.drawable.img_search_list_flag_11_it
    JAPAN -> R.drawable.img_search_list_flag_16_jp
    TAIWAN -> R.drawable.img_search_list_flag_17_tw
    GERMAN -> R.drawable.img_search_list_flag_07_de
    HUNGARY -> R.drawable.img_search_list_flag_09_hu
    RUSSIA -> R.drawable.img_search_list_flag_15_ru
    FRANCE -> R.drawable.img_search_list_flag_06_fr
    VIETNAM -> R.drawable.img_search_list_flag_12_vn
    SINGAPORE -> R.drawable.img_search_list_flag_14_sg
    MALAYSIA -> R.drawable.img_search_list_flag_13_my
    BRAZIL -> R.drawable.img_search_list_flag_08_br
    ARGENTINA -> R.drawable.img_search_list_flag_18_ar
    INDONESIA -> R.drawable.img_search_list_flag_10_id
    BRITISH -> R.drawable.img_search_list_flag_05_uk
    INDIA -> R.drawable.img_search_list_flag_19_in
    else -> null
}
