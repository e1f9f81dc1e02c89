package app

import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.ShortIndexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.core.network.realtime.RealtimeTokenType

/**
 * 데이터 타입과 거래소 국가에 따라 지연 시간(분)을 가져오는 확장 함수
 */
fun RealTimeBaseData.delayMinutes(country: ExchangeCountry): Int {
    // 데이터 타입별 지연 시간 분기
    return when (this) {
        // 종목 시세
        // 미국은 실시간 토큰 종류에 따라 지연 시간 계산
        is RecentStockData, is ShortRecentStockData -> {
            // Stocks and short stock quotes share one rule: only the USA branch checks the
            // realtime token type, every other country takes its enum default.
            when (country) {
                ExchangeCountry.USA -> {
                    // 권한 있는 실시간 토큰: 지연 없음(0분), 그 외: 국가 기본값
                    if (KSApp.instance().realtimeTokenRepository().getTokenType(ExchangeCountry.USA) == RealtimeTokenType.Privileged) {
                        // A privileged USA token means quotes arrive without delay, so zero
                        // minutes is returned regardless of the country default.
                        0
                    } else {
                        country.stockDelayMinutes
                    }
                }
                else -> {
                    // 그 외 국가는 Enum의 기본값 사용
                    country.stockDelayMinutes
                }
            }
        }

        // Index / ShortIndex(지수)
        // 미국은 특정 지수가 아닐 경우 국가 기본값 사용
        is IndexData, is ShortIndexData -> {
            when (country) {
                ExchangeCountry.USA -> {
                    // Only these three codes get a fixed delay; any other USA index code falls
                    // back to the country's index default.
                    val realTimeIndexList = listOf("US.DJI", "US.DJT", "US.SP500")
                    if (realTimeIndexList.contains(this.code)) {
                        // Fixed at ten minutes for the listed codes, independent of
                        // indexDelayMinutes on the enum.
                        10  // 지정된 지수는 10분 지연
                    } else {
                        country.indexDelayMinutes
                    }
                }
                else -> {
                    // 기타 지수는 Enum의 기본값 사용
                    country.indexDelayMinutes
                }
            }

        }

        // 그 외의 데이터 타입은 지연 로직을 적용하지 않음 ⬅️ 기본값으로 -1 반환
        else -> -1
    }
}
