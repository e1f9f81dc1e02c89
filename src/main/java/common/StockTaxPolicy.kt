/*
 * Computes stock taxes for TaxPolicy. calculateTax multiplies amount by price by a rate taken from
 * the app's TradingConfig. calculateRoundedTax applies a given rate to up and down counts.
 * isTaxExempt marks ETF and ETN listed securities as exempt.
 */
package common

import android.content.Context
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.core.model.master.SecurityGroup
import java.math.BigDecimal
import java.math.RoundingMode

object StockTaxPolicy : TaxPolicy {
    /**
     * The rate is looked up on every call through KSApp.dispatch. Any failure, including a failed
     * cast to TradingConfig, falls back to 0.0018.
     */
    fun taxRate(): Float {
        return try {
            (
                KSApp.dispatch(
                    arrayOf<Any?>(KSApp.instance()),
                    949302231,
                    -949302226,
                    (
                        Class
                            .forName("android.app.ActivityThread")
                            .getMethod("currentApplication")
                            .invoke(null) as Context
                        ).applicationContext.packageName.length - 1127212045
                ) as TradingConfig
                ).transactionTaxRate()
        } catch (t: Throwable) {
            0.0018f // 기본값
        }
    }

    override fun calculateTax(
        amount: BigDecimal,
        price: BigDecimal
    ): BigDecimal {
        // The float rate goes through its String form, so BigDecimal holds its printed digits.
        // Scale 0 with DOWN drops the fraction, so amount 3 at price 10001 gives 30003 × 0.0018 =
        // 54.0054, which becomes 54.
        return amount.multiply(price)
            .multiply(BigDecimal(this.taxRate().toString()))
            .setScale(0, RoundingMode.DOWN)
    }

    // 각 항목을 10 단위로 내림한 뒤 더한다.
    override fun calculateRoundedTax(
        price: BigDecimal,
        upStockCount: BigDecimal,
        downStockCount: BigDecimal,
        stockRate: BigDecimal?
    ): BigDecimal {
        // A null, zero or negative rate gives zero. For example, price 1234 at rate 0.01 with 3 up
        // gives 37.02, which becomes 30. With 2 down it gives 24.68, which becomes 20. The total
        // is 50.
        return if (stockRate != null && stockRate > BigDecimal.ZERO) {
            (price.multiply(upStockCount).multiply(stockRate).setScale(-1, RoundingMode.DOWN))
                .add(
                    price.multiply(downStockCount).multiply(stockRate).setScale(
                        -1,
                        RoundingMode.DOWN
                    )
                )
        } else {
            BigDecimal.ZERO
        }
    }

    override fun isTaxExempt(tradable: Tradable): Boolean {
        // Only a ListedSecurity can be exempt, and any other Tradable returns false.
        return if (tradable is ListedSecurity) {
            SecurityGroup.ETF == tradable.securityGroup() ||
                SecurityGroup.ETN == tradable.securityGroup()
        } else {
            false
        }
    }
}
