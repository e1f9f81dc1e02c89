package com.torlavia.stockplus.domain.usecase

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import javax.inject.Inject

/**
 * 알림 태그를 계산하는 UseCase
 * - 실시간(REALTIME), 지연(DELAY), 원화환율(KRW), 달러화환율(USD) 태그를 반환
 */
class GetAlarmTags @Inject constructor() {

    /**
     * 알람에 필요한 태그와 정보를 반환
     * @param alarmAssetType 알람 대상 자산 타입 (환율, 해외 등)
     * @param exchangeCountry 거래소 국가
     * @param delay 지연 시간
     * @param forexCurrency 환율 대상
     */
    fun getTags(
        alarmAssetType: AlarmAssetType?,
        exchangeCountry: ExchangeCountry?,
        delay: Int,
        forexCurrency: ForexCurrency? = null
    ): TagResult {
        // The branch order decides the result: a forex currency wins over country, and a Korean
        // exchange wins over any delay value.
        val (tags, delayForDisplay) = when {
            // 환율의 경우 값에 따라 태그 리턴
            forexCurrency != null -> when (forexCurrency) {
                // Forex tags carry -1 as the delay, so no delay is shown with them.
                ForexCurrency.KRW -> listOf(TagType.KRW) to -1
                ForexCurrency.USA -> listOf(TagType.USD) to -1
                else -> emptyList<TagType>() to -1
            }

            // 국내 종목일 경우, 특별 태그 없음(국내 주식, 국내 선물, 국내 지수)
            (alarmAssetType != AlarmAssetType.FUTURE && exchangeCountry == ExchangeCountry.KOREA) ||
                    (alarmAssetType == AlarmAssetType.FUTURE && exchangeCountry == ExchangeCountry.KOREA) -> {
                // Korean assets get no tags but keep the raw delay, for every asset type including
                // FUTURE.
                emptyList<TagType>() to delay
            }

            // 0이 아닌 지연시간이 있을때만 표시
            delay == 0 -> listOf(TagType.REALTIME) to -1
            delay > 0 -> listOf(TagType.DELAY) to delay
            else -> emptyList<TagType>() to delay
        }

        return TagResult(tags, delayForDisplay)
    }

    /** What an alarm row's tags are chosen by: the arguments of [getTags]. */
    data class AlarmTagFilter(
        val alarmAssetType: AlarmAssetType?,
        val exchangeCountry: ExchangeCountry?,
        val delay: Int,
        val forexCurrency: ForexCurrency? = null
    )

    data class TagResult(
        val tags: List<TagType>,
        val delay: Int = -1
    )

    enum class AlarmAssetType {
        STOCK, // 주식
        INDEX,  // 지수
        FOREX, // 환율
        FUTURE
    }

    enum class ForexCurrency(val currencyCode: String) {
        UNKNOWN("UNKNOWN"),
        KRW("KRW"),
        USA("USD");

        companion object {
            /**
             * Matching uses contains in declaration order, so "KRW/USD" resolves to KRW, and a
             * code with neither resolves to UNKNOWN.
             */
            fun fromCode(code: String): ForexCurrency = values().find { code.contains(it.currencyCode) } ?: UNKNOWN
        }
    }

    enum class TagType(var content: String) {
        REALTIME("실시간"),
        KRW("원화환율"),
        USD("달러화환율"),
        DELAY("지연")
    }

}
