/*
 * Turns a live quote and the numbers of a held position into an AssetInfo that pairs a MarketInfo
 * with a CalculationInfo. Both builders take the same path: if a price is present, they fill the
 * market part from it, then derive the principal, a fee from FeeCalculator, an evaluation net of
 * that fee, the profit and the profit rate. If the price is absent, they return a default
 * MarketInfo and a CalculationInfo holding only the quantity. The object keeps no state, so calls
 * need no order.
 */
package app
import o.FeeCalculator

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.util.MarketAlarm
import java.math.BigDecimal
import java.math.RoundingMode

object AssetInfoFactory {

    /**
     * 실시간 시세와 보유 정보를 화면 표시용 AssetInfo 형태로 변환합니다.
     *
     * @param entity CrixMaster 엔티티 (마스터 정보)
     * @param realtimeData 실시간 시세 데이터 (없으면 기본값으로 채움)
     * @param stockDetailAlarmItem 알람 정보
     * @param retentionEndRate 현재가에 곱할 비율 (없으면 현재가를 그대로 사용)
     * @return AssetInfo 객체 (화면 표시용 데이터)
     */
    @JvmStatic
    fun buildScreenName(
        entity: CrixMaster?,
        realtimeData: RealtimeTicker?,
        stockDetailAlarmItem: AlarmParams?,
        retentionEndRate: BigDecimal?,
        favorablePositionPrice: BigDecimal,
        amountBySalesland: BigDecimal,
        stakeRate: BigDecimal
    ): AssetInfo {
        // 1. 시세 정보 처리
        // realtimeData가 없으면 기본값으로 채운 MarketInfo 생성
        val marketData = if (realtimeData != null) {
            // Every quote field is copied one to one. The alarm is built only here, so entity and
            // stockDetailAlarmItem reach MarketAlarm.create only when a quote exists, and both may
            // still be null.
            MarketInfo(
                price = realtimeData.price,
                highPrice = realtimeData.highPrice,
                lowPrice = realtimeData.lowPrice,
                openPrice = realtimeData.openPrice,
                prevClose = realtimeData.prevClose,
                volume = realtimeData.volume,
                amount = realtimeData.amount,
                marketCap = realtimeData.marketCap,
                diff = realtimeData.diff,
                diffSign = realtimeData.diffSign,
                rate = realtimeData.rate,
                alarm = MarketAlarm.create(entity, realtimeData, stockDetailAlarmItem)
            )
        } else {
            MarketInfo()
        }

        // 2. 계산 데이터 처리
        val calcData = if (realtimeData != null) {
            // 현재가 (비율이 있으면 곱한 값)
            val currentPrice = if (retentionEndRate != null) {
                // The multiplier scales the quoted price: a price of 50.0 with retentionEndRate
                // 1300 gives a currentPrice of 65000.0. BigDecimal.valueOf goes through the
                // double's shortest decimal text, so 0.1 becomes exactly 0.1.
                BigDecimal.valueOf(realtimeData.price).multiply(retentionEndRate)
            } else {
                BigDecimal.valueOf(realtimeData.price)
            }

            // 매입금액 계산
            val principalSubtotal = amountBySalesland.multiply(favorablePositionPrice)

            // The fee takes the quantity, the average price, the scaled current price and
            // stakeRate in that order; it is subtracted from the evaluation below, not added to
            // the principal.
            val realInvestmentSubtotal = FeeCalculator.calculateFee(
                favorablePositionPrice,
                amountBySalesland,
                currentPrice,
                stakeRate
            )

            val netBudget = BigDecimal.ZERO

            // 평가금액에서 수수료를 뺀 금액
            val evalAmount = favorablePositionPrice.multiply(currentPrice)
            val totalCost = evalAmount.subtract(realInvestmentSubtotal)

            // 순이익 계산
            val netProfit = if (principalSubtotal.compareTo(BigDecimal.ZERO) > 0) {
                val baseProfit = totalCost.subtract(principalSubtotal)
                baseProfit
            } else {
                BigDecimal.ZERO
            }

            // 순수익률 계산
            val netProfitRate = if (principalSubtotal.compareTo(BigDecimal.ZERO) > 0) {
                // Scale 4 with HALF_UP keeps the ratio at four places before the times 100, so 188
                // / 1000 gives 0.1880 and then 18.8000; the guard above keeps the divisor from
                // being zero.
                netProfit.divide(principalSubtotal, 4, RoundingMode.HALF_UP)
                    .multiply(BigDecimal(100))
            } else {
                BigDecimal.ZERO
            }

            val profitAmount = Change.create(netProfit)

            // Here quantity receives favorablePositionPrice and averagePrice receives
            // amountBySalesland. evaluationAmount is the fee-reduced totalCost, and exchangeRate
            // passes retentionEndRate through, null included.
            CalculationInfo(
                exchangeRate = retentionEndRate,
                quantity = favorablePositionPrice,
                averagePrice = amountBySalesland,
                principalSubtotal = principalSubtotal,
                evaluationAmount = totalCost,
                realInvestmentSubtotal = realInvestmentSubtotal,
                netBudget = netBudget,
                netProfit = netProfit,
                netProfitRate = netProfitRate,
                profitAmount = profitAmount
            )
        } else {
            // realtimeData가 없으면 수량만 채운 CalculationInfo 생성
            CalculationInfo(
                quantity = favorablePositionPrice
            )
        }

        return AssetInfo(
            marketInfo = marketData,
            calculationInfo = calcData
        )
    }

    /**
     * Double 타입 현재가를 basePrice, buyPrice, feeRate와 함께 AssetInfo로 변환
     *
     * @param currentPrice 현재가 (없으면 기본값으로 채움)
     * @return AssetInfo
     */
    @JvmStatic
    fun buildScreenNameFromDouble(
        currentPrice: Double?,
        basePrice: BigDecimal,
        buyPrice: BigDecimal,
        feeRate: BigDecimal
    ): AssetInfo {
        val marketData = if (currentPrice != null) {
            MarketInfo(
                price = currentPrice
            )
        } else {
            MarketInfo()
        }

        // Same arithmetic as buildScreenName with basePrice as quantity, buyPrice as average price
        // and feeRate as rate. The price is used unscaled, and exchangeRate is left at its
        // default.
        val calcData = if (currentPrice != null) {
            val currentPriceDecimal = BigDecimal.valueOf(currentPrice)

            // 매입금액 계산
            val principalSubtotal = buyPrice.multiply(basePrice)

            val realInvestmentSubtotal = FeeCalculator.calculateFee(
                basePrice,
                buyPrice,
                currentPriceDecimal,
                feeRate
            )

            val netBudget = BigDecimal.ZERO

            // 평가금액에서 수수료를 뺀 금액
            val evalAmountFromQuantity = basePrice.multiply(currentPriceDecimal)
            val totalCost = evalAmountFromQuantity.subtract(realInvestmentSubtotal)

            // 순이익 계산
            val netProfit = if (principalSubtotal.compareTo(BigDecimal.ZERO) > 0) {
                totalCost.subtract(principalSubtotal)
            } else {
                BigDecimal.ZERO
            }

            // 순수익률 계산
            val netProfitRate = if (principalSubtotal.compareTo(BigDecimal.ZERO) > 0) {
                netProfit.divide(principalSubtotal, 4, RoundingMode.HALF_UP)
                    .multiply(BigDecimal(100))
            } else {
                BigDecimal.ZERO
            }

            val profitAmount = Change.create(netProfit)

            CalculationInfo(
                quantity = basePrice,
                averagePrice = buyPrice,
                principalSubtotal = principalSubtotal,
                evaluationAmount = totalCost,
                realInvestmentSubtotal = realInvestmentSubtotal,
                netBudget = netBudget,
                netProfit = netProfit,
                netProfitRate = netProfitRate,
                profitAmount = profitAmount
            )
        } else {
            CalculationInfo(
                quantity = basePrice
            )
        }

        return AssetInfo(
            marketInfo = marketData,
            calculationInfo = calcData
        )
    }

}
